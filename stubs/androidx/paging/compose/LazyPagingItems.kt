// Stand-in for androidx.paging:paging-compose, which the registry does not serve (the multiplatform port
// that is served presents through an older paging-common than the served 3.3.2): the pages of a
// PagingData flow as a lazy list reads them, presented by paging-common's PagingDataPresenter.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private var items by mutableStateOf(ItemSnapshotList<T>(0, 0, emptyList()))

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            items = snapshot()
        }
    }

    val itemCount: Int get() = items.size

    // Reading an item tells the presenter how far the list has come, so that it loads the next page in time.
    operator fun get(index: Int): T? {
        presenter[index]
        return items[index]
    }

    // An item as it is now, without telling the presenter how far the list has come.
    fun peek(index: Int): T? = items[index]

    internal suspend fun collectPagingData() = flow.collectLatest { presenter.collectFrom(it) }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collectPagingData() }
    return items
}
