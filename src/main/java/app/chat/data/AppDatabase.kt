package app.chat.data

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteDatabase
import com.unoapps.translator.core.chat.ChatEntity
import com.unoapps.translator.core.chat.MessageEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// The kept conversations and their messages. Its queries are written by hand, as the history's are.
@Database(entities = [ChatEntity::class, MessageEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    private val messages by lazy { RoomMessageDao(this) }

    fun messageDao(): RoomMessageDao = messages

    suspend fun countVisibleChats(): Int = read("select count(*) from ChatEntity where historyHidden == 0") { it.getInt(0) }.single()

    suspend fun addChat(chat: ChatEntity): Long = write { insert("ChatEntity", CONFLICT_ABORT, chat.values()) }

    suspend fun updateChat(chat: ChatEntity) {
        write { update("ChatEntity", CONFLICT_ABORT, chat.values(), "id == ?", arrayOf(chat.id)) }
    }

    suspend fun hideChat(id: Int) = write { execSQL("update ChatEntity set historyHidden = 1 where id == ?", arrayOf(id)) }

    suspend fun setFavorite(id: Int, favorite: Boolean) =
        write { execSQL("update ChatEntity set favorite = ? where id == ?", arrayOf(if (favorite) 1 else 0, id)) }

    // Deletes the chat with its messages.
    suspend fun deleteChat(id: Int) = write {
        delete("MessageEntity", "chatId == ?", arrayOf(id))
        delete("ChatEntity", "id == ?", arrayOf(id))
    }

    // Clears the history: chats that are not favourites go, favourites stay among the favourites only.
    suspend fun clearChats() = write {
        execSQL("delete from MessageEntity where chatId in (select id from ChatEntity where favorite == 0)")
        execSQL("delete from ChatEntity where favorite == 0")
        execSQL("update ChatEntity set historyHidden = 1")
    }

    fun searchChats(query: String?): PagingSource<Int, ChatRow> = ChatRows(
        search("select *, count(MessageEntity.messageId) as messagesCount from ChatEntity join MessageEntity on MessageEntity.chatId == ChatEntity.id where (? is null or MessageEntity.sourceText LIKE '%' || ? || '%' or MessageEntity.translatedText LIKE '%' || ? || '%') and ChatEntity.historyHidden == 0 group by ChatEntity.id order by MessageEntity.timestamp desc", query),
    )

    fun searchFavoriteChats(query: String?): PagingSource<Int, ChatRow> = ChatRows(
        search("select *, count(MessageEntity.messageId) as messagesCount from ChatEntity join MessageEntity on MessageEntity.chatId == ChatEntity.id where (? is null or MessageEntity.sourceText LIKE '%' || ? || '%' or MessageEntity.translatedText LIKE '%' || ? || '%') and ChatEntity.favorite == 1 group by ChatEntity.id order by MessageEntity.timestamp desc", query),
    )

    // The chat with its latest message and its count, while it has messages.
    fun observeChat(id: Int): Flow<List<ChatRow>> = CoroutinesRoom.createFlow(this, false, arrayOf("MessageEntity", "ChatEntity"), Callable {
        val statement = RoomSQLiteQuery.acquire("select *, count(MessageEntity.messageId) as messagesCount from ChatEntity join MessageEntity on MessageEntity.chatId == ChatEntity.id where ChatEntity.id == ? group by ChatEntity.id", 1)
        statement.bindLong(1, id.toLong())
        query(statement).use { cursor -> generateSequence { if (cursor.moveToNext()) chatRow(cursor) else null }.toList() }
    })

    suspend fun <T> read(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> = withContext(queryExecutor.asCoroutineDispatcher()) {
        query(sql, args).use { cursor -> generateSequence { if (cursor.moveToNext()) row(cursor) else null }.toList() }
    }

    suspend fun <T> write(block: SupportSQLiteDatabase.() -> T): T = withTransaction { openHelper.writableDatabase.block() }

    private inner class ChatRows(statement: RoomSQLiteQuery) : LimitOffsetPagingSource<ChatRow>(statement, this, "MessageEntity", "ChatEntity") {
        override fun convertRows(cursor: Cursor): List<ChatRow> = generateSequence { if (cursor.moveToNext()) chatRow(cursor) else null }.toList()
    }

    companion object {
        // The search text fills the three parameters; none means every chat.
        fun search(sql: String, query: String?): RoomSQLiteQuery {
            val statement = RoomSQLiteQuery.acquire(sql, 3)
            for (index in 1..3) {
                if (query == null) statement.bindNull(index) else statement.bindString(index, query)
            }
            return statement
        }

        fun chatRow(cursor: Cursor) = ChatRow(
            ChatEntity(cursor.int("id"), cursor.int("favorite") != 0, cursor.int("historyHidden") != 0),
            messageEntity(cursor),
            cursor.int("messagesCount"),
        )

        fun messageEntity(cursor: Cursor) = MessageEntity(
            cursor.int("messageId"), cursor.int("chatId"), cursor.text("source"), cursor.text("sourceLang"), cursor.text("targetLang"),
            cursor.text("sourceText"), cursor.text("translatedText"), cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
        )

        private fun Cursor.int(column: String) = getInt(getColumnIndexOrThrow(column))

        private fun Cursor.text(column: String) = getString(getColumnIndexOrThrow(column))

        private fun ChatEntity.values() = ContentValues().apply {
            if (id != 0) put("id", id)
            put("favorite", favorite)
            put("historyHidden", historyHidden)
        }
    }
}

// A row of the chat search: the chat, one of its messages, and how many it has.
class ChatRow(val chat: ChatEntity, val message: MessageEntity, val messagesCount: Int)
