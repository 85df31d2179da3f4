/*
 * Supplies Room's delete and update adapters for HistoryEntity. Kind 0 builds a delete by id and
 * any other kind builds a full-row update, and bind fills the parameters to match. HistoryDaoImpl
 * keeps one of each, and HistoryEntityWriteTask calls handle on them.
 */
package app.history;

import com.unoapps.translator.core.history.HistoryEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryEntityWriteAdapter extends EntityDeletionOrUpdateAdapter<HistoryEntity> {
    public final int kind;

    public HistoryEntityWriteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String sql;
        switch(this.kind) {
            case 0:
                sql = "DELETE FROM `HistoryEntity` WHERE `id` = ?";
                break;
            default:
                // OR ABORT makes a constraint violation abort this statement and fail the write.
                sql = "UPDATE OR ABORT `HistoryEntity` SET `id` = ?,`sourceLang` = ?,`targetLang` = ?,`sourceText` = ?,`translatedText` = ?,`autoDetected` = ?,`timestamp` = ?,`favorite` = ?,`historyHidden` = ? WHERE `id` = ?";
        }

        return sql;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, HistoryEntity item) {
        switch(this.kind) {
            case 0:
                this.bindEntity(statement, item);
                break;
            default:
                this.bindEntity(statement, item);
        }

    }

    public final void bindEntity(SupportSQLiteStatement statement, HistoryEntity entity) {
        switch(this.kind) {
            case 0:
                // The DELETE has one placeholder, the id.
                statement.bindLong(1, entity.id);
                return;
            default:
                // Parameters 1 to 9 set every column; booleans are bound as 1 or 0.
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.sourceLang);
                statement.bindString(3, entity.targetLang);
                statement.bindString(4, entity.sourceText);
                statement.bindString(5, entity.translatedText);
                statement.bindLong(6, entity.autoDetected ? 1 : 0);
                statement.bindLong(7, entity.timestamp);
                statement.bindLong(8, entity.favorite ? 1 : 0);
                statement.bindLong(9, entity.historyHidden ? 1 : 0);
                // Parameter 10 is the WHERE id, so the row is found by the entity's own id. For id
                // 7 both ?1 and ?10 are 7, and id is rewritten to the same value.
                statement.bindLong(10, entity.id);
                return;
        }
    }
}
