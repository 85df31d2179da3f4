// Stand-in for androidx.room:room-paging, which the registry does not serve (paging-common is served and
// used): a PagingSource over a Room query, read a page at a time with LIMIT and OFFSET, and invalidated
// when one of its tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val observing = AtomicBoolean(false)

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        if (observing.compareAndSet(false, true)) db.invalidationTracker.addObserver(observer)
        val offset = params.key ?: 0
        val limit = params.loadSize
        val rows = withContext(db.queryExecutor.asCoroutineDispatcher()) {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset", sourceQuery.argCount)
            query.copyArgumentsFrom(sourceQuery)
            val cursor = db.query(query)
            try {
                convertRows(cursor)
            } finally {
                cursor.close()
                query.release()
            }
        }
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset > 0) maxOf(0, offset - limit) else null,
            nextKey = if (rows.size < limit) null else offset + rows.size,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    protected abstract fun convertRows(cursor: Cursor): List<Value>
}
