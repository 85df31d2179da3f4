/*
 * Maps a numeric slot index to a composable. ItemContentSlot wraps its index in two lambdas, one
 * for a row's trailing content and one for a lazy list item, and each lambda picks what to draw
 * with a when on that index. Index 0 draws a disabled language icon whose click does nothing. In
 * the item path, 2 draws the title, 3 a spacer, and every other index draws the empty-list title.
 */
package app.languages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.appDimens
import app.ui.content.SectionTitle

// Indexes 0-1: trailing content of a language row; 2-4: items of the language list
internal class ItemContentSlot(val index: Int) {
    /**
     * In the row path, every index other than 0 draws nothing.
     */
    val rowContent: @Composable RowScope.() -> Unit = { doDrawLanguageIcon(index) }
    val itemContent: @Composable LazyItemScope.() -> Unit = { doDrawItemContent(index) }
}

@Composable
internal fun doDrawItemContent(index: Int) {
    when (index) {
        2 -> {
            SectionTitle(stringResource(id = R.string.languages_title))
        }
        3 -> {
            Spacer(modifier = Modifier.height(appDimens.large))
        }
        else -> {
            // Reached for every index except 2 and 3, so 0, 1 and 4 all land here.
            SectionTitle(stringResource(id = R.string.languages_empty))
        }
    }
}

@Composable
internal fun doDrawLanguageIcon(index: Int) {
    when (index) {
        0 -> {
            ActionIcon(
                iconResId = R.drawable.ic_language,
                onClick = UnitAction.noOp,
                enabled = false,
            )
        }
        else -> {
            // draws nothing
        }
    }
}
