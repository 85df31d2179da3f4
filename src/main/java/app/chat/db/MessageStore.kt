/*
 * Stores translated chat messages. translate translates new text, creates a chat through the chat
 * store when no chat id is given, and inserts the message. update translates the stored source
 * text again with the message's own language pair and saves the result. delete also removes the
 * chat once its last message is gone. observeMessages reads messages back as paged flows of 10,
 * each mapped through the message mapper.
 */
package app.chat.db

import app.chat.data.AppDatabase
import app.chat.data.ChatStoreApi
import app.chat.data.MessageStoreApi
import app.chat.data.RoomMessageDao
import app.model.LanguageState
import app.conversation.ChatMessage
import app.conversation.Member
import app.network.TextTranslator
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import kotlinx.coroutines.flow.map

class MessageStore(
    private val messageDao: RoomMessageDao,
    private val database: AppDatabase,
    private val mapper: MessageMapper,
    private val translator: TextTranslator,
    private val chatStore: ChatStoreApi
) : MessageStoreApi {

    // Returns true when the message's chat has no messages left afterwards.
    override suspend fun delete(message: ChatMessage): Boolean {
        val entity = mapper.toEntity(message)
        messageDao.deleteMessage(entity)

        val chatId = message.chatId
        // The count runs after the delete, so zero means the removed message was the last one in
        // its chat.
        val chatExists = messageDao
            .countByChatId(chatId)
            .toInt() != 0
        if (!chatExists) {
            database.deleteChat(chatId)
            return true
        }
        return false
    }

    override suspend fun update(message: ChatMessage): ChatMessage {
        val languages = LanguageState(
            message.translation.sourceLanguage,
            message.translation.targetLanguage
        )
        // The new translation replaces the whole translation field in the copy that is both saved
        // and returned.
        val translation = translator.translate(message.translation.sourceText, false, languages)
        val updated = message.copy(translation = translation)
        messageDao.updateMessage(mapper.toEntity(updated))
        return updated
    }

    override suspend fun translate(
        chatId: Int?,
        source: Member,
        sourceText: String,
        languages: LanguageState
    ): ChatMessage {
        val translation = translator.translate(sourceText, false, languages)
        // A null chatId starts a new chat; the cast only succeeds when the injected chatStore is a
        // ChatStore instance.
        val resolvedChatId = chatId ?: (chatStore as ChatStore).addChat(0)
        val message = ChatMessage(
            id = 0,
            chatId = resolvedChatId,
            source = source,
            translation = translation
        )
        // The row id returned by the insert replaces the placeholder id 0 in the message handed
        // back.
        val newId = messageDao.insertMessage(mapper.toEntity(message))
        return message.copy(id = newId.toInt())
    }

    override fun observeMessages(chatId: Int) =
        Pager(PagingConfig(10)) { messageDao.observeMessages(chatId) }.flow
            .map { page -> page.map { mapper.toMessage(it) } }
}
