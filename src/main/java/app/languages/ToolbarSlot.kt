/*
 * Picks toolbar content by index: ToolbarSlot wraps its index in a composable that calls
 * doDrawTopBar. Index 0 draws a back icon in the theme's icon color. Every other index draws a 24
 * dp progress spinner followed by a 16 dp title icon in the primary color.
 */
package app.languages

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.appColors
import app.theme.icon

internal class ToolbarSlot(val index: Int) {
    val content: @Composable () -> Unit = { doDrawTopBar(index) }
}

@Composable
internal fun doDrawTopBar(index: Int) {
    when (index) {
        0 -> {
            // contentDescription is null, so accessibility services read no label for this icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = null,
                tint = appColors.icon,
            )
        }
        else -> {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
            Icon(
                painter = painterResource(id = R.drawable.ic_title),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
