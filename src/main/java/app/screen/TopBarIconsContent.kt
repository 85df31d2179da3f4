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
fun RowScope.TopBarIconsContent(
    firstIcon: () -> Unit,
    secondIcon: () -> Unit,
    settings: Translation,
    thirdIcon: () -> Unit,
    fourthIcon: () -> Unit,
) {
    Checks.ActionIconButton(2131165366, firstIcon, stringResource(R.string.read_aloud))
    Checks.ActionIconButton(2131165374, secondIcon, stringResource(R.string.copy))
    Checks.ActionIconButton(if (settings.favorite) 2131165325 else 2131165324, thirdIcon, stringResource(R.string.favourite))
    Checks.ActionIconButton(2131165349, fourthIcon, stringResource(R.string.full_screen))
}
