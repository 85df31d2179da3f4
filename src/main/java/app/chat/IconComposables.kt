/*
 * Picks one of four icon visuals from an integer variant: a thin progress spinner, an icon tinted
 * over a filled primary circle, or one of two plain resource icons.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object IconComposables {

    @Composable
    fun renderContent(variant: Int) {
        // Only 0, 1 and 2 match exactly; any other value, negatives included, falls through to
        // paddedIcon.
        when (variant) {
            0 -> plainIcon()
            1 -> smallIcon()
            2 -> defaultIcon()
            else -> paddedIcon()
        }
    }

    @Composable
    private fun plainIcon() {
        // No progress value is passed, so the indicator spins indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 1.dp,
            strokeCap = StrokeCap.Round
        )
    }

    @Composable
    private fun smallIcon() {
        val colors = MaterialTheme.colorScheme
        // The Box and the Icon are siblings, not nested, so how the 26dp circle and 14dp icon line
        // up depends on the caller's layout.
        Box(Modifier.size(26.dp).background(colors.primary, CircleShape))
        Icon(
            painterResource(2131165337),
            null,
            Modifier.size(14.dp),
            tint = colors.onPrimary
        )
    }

    @Composable
    private fun defaultIcon() {
        Icon(painterResource(2131165336), null)
    }

    @Composable
    private fun paddedIcon() {
        Icon(painterResource(2131165379), null)
    }
}
