package app.history;

import com.unoapps.translator.core.history.HistoryEntity;

import m2.F_2;

import s2.i_2;

public final class HistoryEntityWriteAdapter extends m2.h_2 {
    public final int kind;

    public HistoryEntityWriteAdapter(F_2 database, int kind) {
        this.kind = kind;
        super(database);
    }

    @Override
    public final String b() {
        String sql;
        switch(this.kind) {
            case 0:
                sql = "DELETE FROM `HistoryEntity` WHERE `id` = ?";
                break;
            default:
                sql = "UPDATE OR ABORT `HistoryEntity` SET `id` = ?,`sourceLang` = ?,`targetLang` = ?,`sourceText` = ?,`translatedText` = ?,`autoDetected` = ?,`timestamp` = ?,`favorite` = ?,`historyHidden` = ? WHERE `id` = ?";
        }

        return sql;
    }

    @Override
    public final void d(i_2 statement, Object item) {
        switch(this.kind) {
            case 0:
                this.bindEntity(statement, (HistoryEntity)item);
                break;
            default:
                this.bindEntity(statement, (HistoryEntity)item);
        }

    }

    public final void bindEntity(i_2 statement, HistoryEntity entity) {
        switch(this.kind) {
            case 0:
                statement.y(1, entity.id);
                return;
            default:
                statement.y(1, entity.id);
                statement.n(2, entity.sourceLang);
                statement.n(3, entity.targetLang);
                statement.n(4, entity.sourceText);
                statement.n(5, entity.translatedText);
                statement.y(6, (long) (entity.autoDetected ? 1 : 0));
                statement.y(7, entity.timestamp);
                statement.y(8, (long) (entity.favorite ? 1 : 0));
                statement.y(9, (long) (entity.historyHidden ? 1 : 0));
                statement.y(10, entity.id);
                return;
        }
    }
}
