/*
 * Provides a shared row-content lambda that shows the localized confirm label inside a button.
 */
package app.upload

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

internal object PrimaryButtonContent {
    val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.confirm))
    }
}
