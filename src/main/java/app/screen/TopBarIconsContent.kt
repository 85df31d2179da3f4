package app.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.camera.ui.Checks
import app.history.Translation

/**
 * Action icons of a translation: read aloud, copy, favourite, full screen.
 */
@Composable
fun RowScope.TranslationActions(
    onSpeak: () -> Unit,
    onCopy: () -> Unit,
    translation: Translation,
    onFavorite: () -> Unit,
    onFullscreen: () -> Unit,
) {
    Checks.ActionIconButton(2131165366, onSpeak, stringResource(R.string.read_aloud))
    Checks.ActionIconButton(2131165374, onCopy, stringResource(R.string.copy))
    Checks.ActionIconButton(if (translation.favorite) 2131165325 else 2131165324, onFavorite, stringResource(R.string.favourite))
    Checks.ActionIconButton(2131165349, onFullscreen, stringResource(R.string.full_screen))
}
