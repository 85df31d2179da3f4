package app.camera.ui

import android.util.Log
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.history.LanguageResolver
import app.history.Translation
import app.history.formatTime
import app.model.LanguageMapper
import app.ui.TrackedScreen


// The app's shared helpers: logging and the screen container that reports each screen shown.
object Checks {
    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    @JvmStatic
    fun requireParam(value: Any?, name: String) = checkNotNullParameter(value, name)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    // A coroutine step that failed is resumed with kotlin.Result's failure: rethrow its exception.
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }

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

    // A new translation (not yet kept in the history) of [sourceText], its languages named by [sink].
    fun buildTranslation(
        sink: LanguageResolver,
        translatedText: String,
        sourceCode: String,
        sourceText: String?,
        targetCode: String,
        time: Long,
        favorite: Boolean,
        autoDetected: Boolean,
    ): Translation {
        val languages = sink as LanguageMapper
        return Translation(
            0, languages.languageFor(sourceCode), languages.languageFor(targetCode), autoDetected,
            sourceText.orEmpty(), translatedText, time, formatTime(time), favorite, false,
        )
    }

    @Composable
    fun ActionIconButton(icon: Int, onClick: () -> Unit, description: String?, modifier: Modifier = Modifier, enabled: Boolean = true) {
        IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            Icon(painterResource(icon), contentDescription = description)
        }
    }

    // [content] is a composable lambda in its compiled form, as the screens build it with composableLambda().
    @Composable
    fun ScreenContainer(screenName: String, flag: Boolean, content: (Composer, Int) -> Any?) {
        TrackedScreen(screenName) { content(currentComposer, 0) }
    }
}
