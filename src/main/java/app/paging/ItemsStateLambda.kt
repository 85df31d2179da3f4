package app.paging

import androidx.paging.compose.LazyPagingItems

// Whether the paged list has any item to show.
class ItemsStateLambda(private val items: LazyPagingItems<*>, private val index: Int) : () -> Boolean {
    override fun invoke() = items.itemCount > 0
}
