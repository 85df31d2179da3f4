package app.chat.db

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import app.chat.data.AppDatabase
import app.chat.data.ChatRequest
import app.chat.data.ChatStoreApi
import com.unoapps.translator.core.chat.ChatEntity
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class ChatStore(
    private val database: AppDatabase,
    private val chatDao: ChatDao
) : ChatStoreApi {

    suspend fun countVisibleChats(): Int = database.countVisibleChats()

    // Inserts a new empty chat and returns its row id; the argument is not used.
    @Suppress("UNUSED_PARAMETER")
    suspend fun countChats(reserved: Int): Int = database.addChat(ChatEntity(0, false, false)).toInt()

    override suspend fun createChat(chat: ChatRequest) {
        val id = chat.id
        if (chat.hidden) {
            database.hideChat(id)
        } else {
            database.deleteChat(id)
        }
    }

    override suspend fun clearAll() {
        database.clearChats()
    }

    override fun observeChat(query: String) =
        Pager(PagingConfig(10)) { database.searchChats(query) }.flow
            .map { page -> page.map { chatDao.toModel(it) } }

    override fun observeFavorites(query: String) =
        Pager(PagingConfig(10)) { database.searchFavoriteChats(query) }.flow
            .map { page -> page.map { chatDao.toModel(it) } }

    override fun observeChat(id: Int) = database.observeChat(id).filter { it.isNotEmpty() }.map { chatDao.toModel(it.single()) }

    override suspend fun addFavorite(chatId: Int) = database.setFavorite(chatId, true)

    override suspend fun removeFavorite(chatId: Int) = database.setFavorite(chatId, false)
}
