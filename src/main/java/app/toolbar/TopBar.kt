package app.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R

// A screen's title bar, with a back arrow when [showBack] and the screen's [actions].
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(modifier: Modifier, title: String, showBack: Boolean, onBackClick: () -> Unit, actions: @Composable RowScope.() -> Unit) {
    CenterAlignedTopAppBar(
        title = { Text(title) },
        modifier = modifier,
        navigationIcon = {
            if (showBack) IconButton(onBackClick) { Icon(painterResource(R.drawable.ic_back), stringResource(R.string.back)) }
        },
        actions = actions,
    )
}
