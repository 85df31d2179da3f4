package app.history

import androidx.paging.PagingSource
import com.unoapps.translator.core.history.HistoryEntity

interface HistoryDao {
    suspend fun insert(entity: HistoryEntity): Long

    suspend fun update(entity: HistoryEntity)

    suspend fun delete(entity: HistoryEntity)

    suspend fun getEntityById(id: Int): HistoryEntity?

    suspend fun deleteNonFavorites()

    suspend fun deleteHiddenEntries()

    suspend fun hideAllEntries()

    suspend fun unfavoriteAllEntries()

    suspend fun countHistory(): Int

    suspend fun countFavorites(): Int

    fun searchVisibleHistory(query: String?): PagingSource<Int, HistoryEntity>

    fun searchFavoriteHistory(query: String?): PagingSource<Int, HistoryEntity>

    suspend fun clearHistory()

    suspend fun clearFavorites()
}
