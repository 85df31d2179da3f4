package app.chat.db

import app.chat.data.ChatRow
import app.conversation.ChatMessage
import app.conversation.Member
import app.history.Translation
import app.history.formatTime
import app.model.HistoryItem
import app.model.LanguageMapper
import com.unoapps.translator.core.chat.MessageEntity

// Messages to and from their rows; languages are kept by code.
class MessageMapper(private val languages: LanguageMapper) {
    fun toEntity(message: ChatMessage) = MessageEntity(
        message.id, message.chatId, message.source.name, message.translation.sourceLanguage.code, message.translation.targetLanguage.code,
        message.translation.sourceText, message.translation.translatedText, message.translation.time,
    )

    fun toMessage(entity: MessageEntity) = ChatMessage(
        entity.messageId, entity.chatId, Member.valueOf(entity.source),
        Translation(
            entity.messageId, languages.languageFor(entity.sourceLang), languages.languageFor(entity.targetLang), false,
            entity.sourceText, entity.translatedText, entity.timestamp, formatTime(entity.timestamp), false, false,
        ),
    )
}

// The chat search's rows as history items.
class ChatMapper(private val mapper: MessageMapper) {
    fun toModel(row: ChatRow) = HistoryItem(row.chat.id, row.chat.favorite, row.messagesCount, mapper.toMessage(row.message))
}
