/*
 * Holds fixed composable lambdas for a crop icon styled with iconModifier and a plain check icon;
 * both pass a null content description.
 */
package app.upload

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R
import app.camera.iconModifier

internal object IconPainter {
    val crop: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_crop), null, Modifier.iconModifier())
    }

    val check: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_check), null)
    }
}
