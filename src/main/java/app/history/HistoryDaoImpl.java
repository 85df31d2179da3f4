package app.history;

import android.os.CancellationSignal;

import java.util.TreeMap;

import C6.c_2;

import app.adapters.EntityInsertAdapter;

import m2.F_2;
import m2.L_2;

public final class HistoryDaoImpl implements HistoryDao {
    public final F_2 database;
    public final EntityInsertAdapter insertAdapter;
    public final HistoryEntityWriteAdapter deleteAdapter;
    public final HistoryEntityWriteAdapter updateAdapter;
    public final HistoryStatement deleteNonFavorites;
    public final HistoryStatement deleteHiddenEntries;
    public final HistoryStatement hideAllEntries;
    public final HistoryStatement unfavoriteAllEntries;

    public HistoryDaoImpl(final F_2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 9);
        this.deleteAdapter = new HistoryEntityWriteAdapter(database, 0);
        this.updateAdapter = new HistoryEntityWriteAdapter(database, 1);
        this.deleteNonFavorites = new HistoryStatement(database, 0);
        this.deleteHiddenEntries = new HistoryStatement(database, 1);
        this.hideAllEntries = new HistoryStatement(database, 2);
        this.unfavoriteAllEntries = new HistoryStatement(database, 3);
    }

    public final Object getEntityById(final int id, final c_2 continuation) {
        final TreeMap map = L_2.h0;
        final L_2 query = D0.j_2.q(1, "select * from HistoryEntity where id == ?");
        query.y(1, (long)id);
        return m2.d_2.a(this.database, new CancellationSignal(), new HistoryEntityQueryTask(this, query, 0), continuation);
    }
}
