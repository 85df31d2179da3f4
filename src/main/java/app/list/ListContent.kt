package app.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.history.Translation

// The rows of the history list, each keyed by its translation's id (by its position while not loaded).
class ListContent(private val items: LazyPagingItems<Translation>, private val content: @Composable (Translation) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.itemCount, { index -> items[index]?.id ?: -index - 1 }) { index ->
            items[index]?.let { content(it) }
        }
    }
}
