/*
 * Connects the chat store interface to the app database. Single actions, such as counting, adding,
 * hiding or deleting a chat, clearing all chats and setting the favorite flag, go straight to
 * database calls. The observe functions wrap database paging sources in a Pager that loads 10 rows
 * per page. Each row is then mapped to a model through the chat mapper. observeChat maps a flow of
 * row lists to a single model.
 */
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
    private val chatMapper: ChatMapper
) : ChatStoreApi {

    suspend fun countVisibleChats(): Int = database.countVisibleChats()

    // Inserts a new empty chat and returns its row id; the argument is not used.
    @Suppress("UNUSED_PARAMETER")
    suspend fun addChat(reserved: Int): Int = database.addChat(ChatEntity(0, false, false)).toInt()

    /**
     * A request marked hidden only hides the chat, so its row stays in the database; otherwise the
     * chat row is deleted.
     */
    override suspend fun removeChat(request: ChatRequest) {
        val id = request.id
        if (request.hidden) {
            database.hideChat(id)
        } else {
            database.deleteChat(id)
        }
    }

    override suspend fun clearAll() {
        database.clearChats()
    }

    override fun observeChats(query: String) =
        Pager(PagingConfig(10)) { database.searchChats(query) }.flow
            .map { page -> page.map { chatMapper.toModel(it) } }

    override fun observeFavorites(query: String) =
        Pager(PagingConfig(10)) { database.searchFavoriteChats(query) }.flow
            .map { page -> page.map { chatMapper.toModel(it) } }

    /**
     * Empty lists are skipped rather than mapped, and single() throws if the query returns more
     * than one row for the id.
     */
    override fun observeChat(id: Int) = database.observeChat(id).filter { it.isNotEmpty() }.map { chatMapper.toModel(it.single()) }

    override suspend fun addFavorite(chatId: Int) = database.setFavorite(chatId, true)

    override suspend fun removeFavorite(chatId: Int) = database.setFavorite(chatId, false)
}
