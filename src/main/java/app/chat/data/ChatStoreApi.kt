package app.chat.data

import androidx.paging.PagingData
import app.conversation.ChatMessage
import app.conversation.Member
import app.model.HistoryItem
import app.model.LanguageState
import kotlinx.coroutines.flow.Flow

// Which chat to take out of the history; a hidden one (a favourite) stays among the favourites.
class ChatRequest(val id: Int, val hidden: Boolean)

// The favourite mark of a conversation.
interface SyncSource {
    suspend fun addFavorite(chatId: Int)

    suspend fun removeFavorite(chatId: Int)
}

// The kept conversations.
interface ChatStoreApi : SyncSource {
    suspend fun removeChat(request: ChatRequest)

    suspend fun clearAll()

    // The conversations of the history whose messages hold the text.
    fun observeChats(query: String): Flow<PagingData<HistoryItem>>

    fun observeFavorites(query: String): Flow<PagingData<HistoryItem>>

    // One conversation, while it has messages.
    fun observeChat(id: Int): Flow<HistoryItem>
}

// The messages of the conversations: said, translated and kept; edited and translated again; deleted.
interface MessageStoreApi {
    suspend fun translate(chatId: Int?, source: Member, sourceText: String, languages: LanguageState): ChatMessage

    // Returns true when the message's chat has no messages left afterwards (the chat is deleted then).
    suspend fun delete(message: ChatMessage): Boolean

    suspend fun update(message: ChatMessage): ChatMessage

    fun observeMessages(chatId: Int): Flow<PagingData<ChatMessage>>
}
