package app.photo.support

import android.content.Context
import java.io.File

// Where the camera screen's photos are saved.
class CaptureSupport(private val context: Context) {
    fun newFile(): File = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
}
