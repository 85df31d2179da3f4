/*
 * Draws four action icon buttons in a row, each wired to its callback and given a localized
 * content description.
 */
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
    Checks.ActionIconButton(R.drawable.ic_speak, onSpeak, stringResource(R.string.read_aloud))
    Checks.ActionIconButton(R.drawable.ic_copy, onCopy, stringResource(R.string.copy))
    // The star icon follows the favorite flag, filled when translation.favorite is true and plain
    // otherwise, so one button serves both toggle directions.
    Checks.ActionIconButton(if (translation.favorite) R.drawable.ic_star_filled else R.drawable.ic_star, onFavorite, stringResource(R.string.favourite))
    Checks.ActionIconButton(R.drawable.ic_fullscreen, onFullscreen, stringResource(R.string.full_screen))
}
