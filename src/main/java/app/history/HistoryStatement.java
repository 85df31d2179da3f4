package app.history;

import m2.F_2;
import m2.N_2;

public final class HistoryStatement extends N_2 {
    public final int kind;

    public HistoryStatement(F_2 database, int kind) {
        this.kind = kind;
        super(database);
    }

    @Override
    public final String b() {
        String sql;
        switch(this.kind) {
            case 0:
                sql = "delete from HistoryEntity where favorite == 0";
                break;
            case 1:
                sql = "delete from HistoryEntity where historyHidden == 1";
                break;
            case 2:
                sql = "update HistoryEntity set historyHidden = 1 where 1";
                break;
            default:
                sql = "update HistoryEntity set favorite = 0 where 1";
        }

        return sql;
    }
}
