package app.chat.db

import app.chat.data.AppDatabase
import app.chat.data.ChatStoreApi
import app.chat.data.HistoryAction
import app.chat.data.MessageSource
import app.chat.data.MessageStoreApi
import app.chat.data.RoomMessageDao
import app.model.LanguageState
import app.network.RemoteApi

class MessageStore(
    private val messageDao: RoomMessageDao,
    private val database: AppDatabase,
    private val mapper: MessageMapper,
    private val remoteApi: RemoteApi,
    private val chatStore: ChatStoreApi
) : MessageStoreApi {

    // Returns true when the message's chat has no messages left afterwards.
    suspend fun sendMessage(message: HistoryAction): Boolean {
        val entity = mapper.toEntity(message)
        messageDao.deleteMessage(entity)

        val chatId = message.chatId
        val chatExists = messageDao
            .countByChatId(chatId)
            .toInt() != 0
        if (!chatExists) {
            database.createChat(chatId)
            return true
        }
        return false
    }

    suspend fun refreshMessage(message: HistoryAction): HistoryAction {
        val languages = LanguageState(
            message.translation.sourceLanguage,
            message.translation.targetLanguage
        )
        val translation = remoteApi.updateSession(
            text = message.translation.sourceText,
            debug = false,
            languages = languages
        )
        val updated = message.copy(translation = translation)
        messageDao.updateMessage(mapper.toEntity(updated))
        return updated
    }

    suspend fun insertMessage(
        chatId: Int?,
        source: MessageSource,
        sourceText: String,
        languages: LanguageState
    ): HistoryAction {
        val translation = remoteApi.updateSession(
            text = sourceText,
            debug = false,
            languages = languages
        )
        val resolvedChatId = chatId ?: (chatStore as ChatStore).countChats(0)
        val message = HistoryAction(
            id = 0,
            chatId = resolvedChatId,
            source = source,
            translation = translation
        )
        val newId = messageDao.insertMessage(mapper.toEntity(message))
        return message.copy(id = newId.toInt())
    }
}
