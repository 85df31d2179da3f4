package testing

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// The items a paged flow presents, as a list on the screen would show them (its first pages).
class Pages<T : Any>(flow: Flow<PagingData<T>>, scope: CoroutineScope) {
    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
    }

    init {
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
    }

    val items: List<T> get() = presenter.snapshot().items
}
