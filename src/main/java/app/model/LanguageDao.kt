package app.model

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.unoapps.translator.core.language.RecentLanguage

// The recently chosen languages, newest first (a language chosen again moves to the front).
interface LanguageDao {
    suspend fun selectRecents(): List<RecentLanguage>

    suspend fun addRecent(language: RecentLanguage)

    suspend fun countRecents(): Int

    suspend fun deleteOldRecents()
}

// Room's code for the queries, written out: room-compiler cannot read this Kotlin's suspend functions.
class LanguageDaoImpl(private val database: RoomDatabase) : LanguageDao {
    override suspend fun selectRecents(): List<RecentLanguage> = read("select langCode from RecentLanguage order by rowid desc") { cursor ->
        buildList { while (cursor.moveToNext()) add(RecentLanguage(cursor.getString(0))) }
    }

    override suspend fun addRecent(language: RecentLanguage) =
        write("insert or replace into RecentLanguage (langCode) values (?)", language.langCode)

    override suspend fun countRecents(): Int = read("select count(*) from RecentLanguage") { cursor ->
        if (cursor.moveToFirst()) cursor.getInt(0) else 0
    }

    override suspend fun deleteOldRecents() =
        write("delete from RecentLanguage where rowid not in (select rowid from RecentLanguage order by rowid desc limit 10)")

    private suspend fun <T> read(sql: String, rows: (android.database.Cursor) -> T): T {
        val query = RoomSQLiteQuery.acquire(sql, 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal()) {
            database.query(query, null).use { cursor ->
                try {
                    rows(cursor)
                } finally {
                    query.release()
                }
            }
        }
    }

    private suspend fun write(sql: String, vararg args: String) {
        CoroutinesRoom.execute(database, true) {
            database.runInTransaction { database.openHelper.writableDatabase.execSQL(sql, args) }
        }
    }
}
