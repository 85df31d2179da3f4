package app.translation

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import app.R
import app.camera.ui.Checks
import app.history.Translation
import app.network.TextTranslator
import app.screen.ScreenContent
import app.screen.TranslationActions

object TranslationFunctions {
    // Translates the text with the chosen languages and keeps it in the history.
    suspend fun translate(translator: TextTranslator, text: String): Translation = translator.translate(text, true, null)

    // The translation's card: its text, read-only, with its actions.
    @Composable
    fun TranslationField(
        translation: Translation,
        modifier: Modifier,
        fontSize: TextUnit,
        onSpeak: () -> Unit,
        onCopy: () -> Unit,
        onFavorite: () -> Unit,
        onFullscreen: () -> Unit,
        onShare: () -> Unit,
    ) {
        ScreenContent(
            title = translation.targetLanguage.name,
            headerActions = { Checks.ActionIconButton(R.drawable.ic_share, onShare, stringResource(R.string.share)) },
            focusRequester = remember { FocusRequester() },
            scrollState = rememberScrollState(),
            editable = false,
            fontSize = fontSize,
            text = translation.translatedText,
            onTextChange = {},
            placeholder = {},
            footerStart = {},
            footerEnd = { TranslationActions(onSpeak, onCopy, translation, onFavorite, onFullscreen) },
            modifier = modifier,
        )
    }
}
