/*
 * Composable slot where kind 0 draws the delete drawable with no content description and any other
 * kind draws nothing; the companion instances cover both cases.
 */
package app.history2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.R

class IconLambda(val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Icon(painterResource(R.drawable.ic_delete), contentDescription = null)
            else -> {}
        }
    }

    companion object {
        val icon = IconLambda(0)
        val empty = IconLambda(1)
    }
}
