package app.adapters

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.history.HistoryDaoImpl
import com.unoapps.translator.core.history.HistoryEntity

// Inserts a history entry; an id of 0 gets a new one.
class EntityInsertAdapter(val dao: HistoryDaoImpl, database: RoomDatabase, val kind: Int) :
    EntityInsertionAdapter<HistoryEntity>(database) {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `HistoryEntity` (`id`,`timestamp`,`sourceLang`,`targetLang`,`sourceText`,`translatedText`,`autoDetected`,`favorite`,`historyHidden`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: HistoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.timestamp)
        statement.bindString(3, entity.sourceLang)
        statement.bindString(4, entity.targetLang)
        statement.bindString(5, entity.sourceText)
        statement.bindString(6, entity.translatedText)
        statement.bindLong(7, if (entity.autoDetected) 1 else 0)
        statement.bindLong(8, if (entity.favorite) 1 else 0)
        statement.bindLong(9, if (entity.historyHidden) 1 else 0)
    }
}
