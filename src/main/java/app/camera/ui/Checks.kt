package app.camera.ui

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.TrackedScreen

// The app's shared helpers: logging and the screen container that reports each screen shown.
object Checks {
    @JvmStatic
    fun log(message: String) {
        Log.d("Translator", message)
    }

    @JvmStatic
    fun logMessage(message: String) {
        Log.i("Translator", message)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e("Translator", message)
    }

    // [content] is a composable lambda in its compiled form, as the screens build it with composableLambda().
    @Composable
    fun ScreenContainer(screenName: String, flag: Boolean, content: (Composer, Int) -> Any?) {
        TrackedScreen(screenName) { content(currentComposer, 0) }
    }
}
