/*
 * Builds one language row as a composable. The caller's modifier and content padding are applied
 * first, then a fixed horizontal inset from the theme dimensions. The title is tinted primary when
 * selected and onSurface otherwise. It is limited to one line and ends in an ellipsis when too
 * long.
 */
package app.languages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.theme.appDimens

// Row of a language entry: the title followed by the trailing content
internal class PagesContent(
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val isSelected: Boolean,
    private val title: String,
    private val trailingContent: @Composable RowScope.() -> Unit,
) {
    /**
     * The lambda captures immutable constructor values, so showing a changed title or selection
     * needs a new PagesContent.
     */
    val content: @Composable () -> Unit = {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .padding(horizontal = appDimens.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the unweighted trailing content be measured first, so a long title
            // shrinks and ellipsizes instead of pushing the trailing content out of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1.0f),
                color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
            trailingContent()
        }
    }
}
