package app.translation

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The photo screens' settings: the device's language, and the picture files they work on.
interface TranslationSettings

class DefaultTranslationSettings(private val context: Context) : TranslationSettings {
    val language: String get() = Locale.getDefault().language

    // A picture's uri as a file of the app's own (a picked picture is copied), which the file screen can rewrite.
    suspend fun convert(uri: String): String = withContext(Dispatchers.IO) {
        val source = Uri.parse(uri)
        if (source.scheme == "file" && source.path!!.startsWith(context.cacheDir.path)) return@withContext uri
        val file = File(context.cacheDir, "picture_${System.currentTimeMillis()}")
        context.contentResolver.openInputStream(source)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        Uri.fromFile(file).toString()
    }
}
