/*
 * Draws a button label: a resource string in small body text, then an icon offset from it by the
 * theme's small spacing.
 */
package app.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.dimensions

object ButtonLabelContent {

    @Composable
    operator fun invoke(labelButton: RowScope) {
        Text(stringResource(2131689524), style = MaterialTheme.typography.bodySmall)
        // A null content description marks the icon as decorative, leaving the text to describe
        // the button.
        Icon(
            painterResource(2131165339),
            null,
            Modifier.padding(start = dimensions().small)
        )
    }
}
