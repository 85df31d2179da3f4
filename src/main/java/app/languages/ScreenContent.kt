/*
 * Holds a load confirmation, a details flag and four callbacks, and exposes them as one composable
 * that forwards all six, in the same order, to LanguagePagesContent.
 */
package app.languages

import androidx.compose.runtime.Composable
import app.language.data.LoadConfirmation
import app.ui.content.LanguagePagesContent

internal class ScreenContent(
    private val pageState: LoadConfirmation,
    private val showProductDetails: Boolean,
    private val onConsume: () -> Unit,
    private val stopLoading: () -> Unit,
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit,
) {
    val content: @Composable () -> Unit = {
        LanguagePagesContent(pageState, showProductDetails, onConsume, stopLoading, onStart, onEnd)
    }
}
