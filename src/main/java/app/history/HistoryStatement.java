/*
 * Defines the four bulk SQL statements behind HistoryDaoImpl's shared statements, chosen by kind
 * so Room can compile and reuse each one.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryStatement extends SharedSQLiteStatement {
    public final int kind;

    public HistoryStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String sql;
        switch(this.kind) {
            case 0:
                sql = "delete from HistoryEntity where favorite == 0";
                break;
            case 1:
                sql = "delete from HistoryEntity where historyHidden == 1";
                break;
            case 2:
                // where 1 is always true, so kinds 2 and 3 update every row.
                sql = "update HistoryEntity set historyHidden = 1 where 1";
                break;
            default:
                sql = "update HistoryEntity set favorite = 0 where 1";
        }

        return sql;
    }
}
