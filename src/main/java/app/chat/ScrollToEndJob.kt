package app.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list to its first item once new items arrived, then remembers the new item count. */
class ScrollToEndJob(
    private val items: LazyPagingItems<*>,
    private val listState: LazyListState,
    private val lastItemCount: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (items.itemCount <= lastItemCount.intValue) return
        listState.animateScrollToItem(0)
        lastItemCount.intValue = items.itemCount
    }
}
