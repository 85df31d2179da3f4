package app.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.camera.ui.Checks

// A screen's title bar, with a back arrow when [showBack] and the screen's [actions].
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(modifier: Modifier, title: String, showBack: Boolean, onBackClick: () -> Unit, actions: @Composable RowScope.() -> Unit) {
    CenterAlignedTopAppBar(
        title = { Text(title) },
        modifier = modifier,
        navigationIcon = {
            if (showBack) Checks.ActionIconButton(R.drawable.ic_back, onBackClick, stringResource(R.string.back))
        },
        actions = actions,
        // the actions' images in the titles' colour: the scheme's onSurfaceVariant is as light as the bar
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(actionIconContentColor = MaterialTheme.colorScheme.onSurface),
    )
}
