package app.history

import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.unoapps.translator.core.history.HistoryDatabase
import com.unoapps.translator.core.history.HistoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HistoryDatabase::class.java).build()
    private val dao = database.historyDao()

    @After
    fun close() {
        database.close()
        stopKoin()
    }

    // the house (history), a big house (favourite taken out of the history), the dog (both), newest last
    private fun insertEntries() = runBlocking {
        dao.insert(HistoryEntity(0, 1, "en", "es", "the house", "la casa", false, false, false))
        dao.insert(HistoryEntity(0, 2, "en", "es", "a big house", "una casa grande", false, true, true))
        dao.insert(HistoryEntity(0, 3, "en", "es", "the dog", "el perro", false, true, false))
    }

    private fun texts(source: PagingSource<Int, HistoryEntity>) = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data.map { it.sourceText }
    }

    @Test
    fun eachTabIsSearchedNewestFirstAndCounted() {
        insertEntries()
        assertEquals(listOf("the dog", "the house"), texts(dao.searchVisibleHistory(null)))
        assertEquals(listOf("the house"), texts(dao.searchVisibleHistory("house")))
        assertEquals(listOf("the dog", "a big house"), texts(dao.searchFavoriteHistory(null)))
        assertEquals(listOf("the dog"), texts(dao.searchFavoriteHistory("perro")))
        assertEquals(2, runBlocking { dao.countHistory() })
        assertEquals(2, runBlocking { dao.countFavorites() })
    }

    @Test
    fun clearingTheHistoryKeepsTheFavourites() {
        insertEntries()
        runBlocking { dao.clearHistory() }
        assertEquals(emptyList<String>(), texts(dao.searchVisibleHistory(null)))
        assertEquals(listOf("the dog", "a big house"), texts(dao.searchFavoriteHistory(null)))
    }

    @Test
    fun clearingTheFavouritesKeepsTheHistory() {
        insertEntries()
        runBlocking { dao.clearFavorites() }
        assertEquals(emptyList<String>(), texts(dao.searchFavoriteHistory(null)))
        assertEquals(listOf("the dog", "the house"), texts(dao.searchVisibleHistory(null)))
        assertEquals(2, runBlocking { dao.countHistory() })
    }
}
