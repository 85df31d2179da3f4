package app.camera.ui

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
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
    fun ActionIconButton(icon: Int, onClick: () -> Unit, description: String?, modifier: Modifier = Modifier, enabled: Boolean = true, label: String? = description) {
        LabeledButton(label, enabled) {
            IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
                Icon(painterResource(icon), contentDescription = description)
            }
        }
    }

    // A [button] that shows an image only, with its [label] under it; the label is for the eye, the button keeps its description.
    @Composable
    fun LabeledButton(label: String?, enabled: Boolean = true, button: @Composable () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            button()
            label?.let {
                val color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (enabled) 1f else 0.38f)
                Text(
                    it, Modifier.widthIn(max = 64.dp).padding(horizontal = 2.dp).clearAndSetSemantics {}, color,
                    textAlign = TextAlign.Center, maxLines = 2, style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }

    // [content] is a composable lambda in its compiled form, as the screens build it with composableLambda().
    @Composable
    fun ScreenContainer(screenName: String, flag: Boolean, content: (Composer, Int) -> Any?) {
        TrackedScreen(screenName) { content(currentComposer, 0) }
    }
}
