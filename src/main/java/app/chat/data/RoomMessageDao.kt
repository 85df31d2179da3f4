package app.chat.data

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT
import androidx.paging.PagingSource
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import com.unoapps.translator.core.chat.MessageEntity

// The messages of the conversations, over the chat database.
class RoomMessageDao(private val database: AppDatabase) {
    suspend fun insertMessage(message: MessageEntity): Long = database.write { insert("MessageEntity", CONFLICT_ABORT, message.values()) }

    suspend fun updateMessage(message: MessageEntity) {
        database.write { update("MessageEntity", CONFLICT_ABORT, message.values(), "messageId == ?", arrayOf(message.messageId)) }
    }

    suspend fun deleteMessage(message: MessageEntity) {
        database.write { delete("MessageEntity", "messageId == ?", arrayOf(message.messageId)) }
    }

    suspend fun countByChatId(chatId: Int): Long = database.read("select count(*) from MessageEntity where chatId == ?", chatId) { it.getLong(0) }.single()

    // A conversation's messages, the latest first.
    fun observeMessages(chatId: Int): PagingSource<Int, MessageEntity> {
        val statement = RoomSQLiteQuery.acquire("select * from MessageEntity where chatId == ? order by timestamp desc, messageId desc", 1)
        statement.bindLong(1, chatId.toLong())
        return object : LimitOffsetPagingSource<MessageEntity>(statement, database, "MessageEntity") {
            override fun convertRows(cursor: Cursor) = generateSequence { if (cursor.moveToNext()) AppDatabase.messageEntity(cursor) else null }.toList()
        }
    }

    private fun MessageEntity.values() = ContentValues().apply {
        if (messageId != 0) put("messageId", messageId)
        put("chatId", chatId)
        put("source", source)
        put("sourceLang", sourceLang)
        put("targetLang", targetLang)
        put("sourceText", sourceText)
        put("translatedText", translatedText)
        put("timestamp", timestamp)
    }
}
