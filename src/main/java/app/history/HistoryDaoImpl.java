/*
 * Implements the history DAO on Room: each method builds a query or a Callable task and hands it,
 * with the caller's continuation, to CoroutinesRoom or withTransaction. Lookups and counts go to
 * HistoryEntityQueryTask, searches to the paging HistoryEntityListQuery, entity writes to
 * HistoryEntityWriteTask and bulk changes to HistoryStatementTask. These tasks reach the adapters
 * and statements built here through their dao reference, and the integer passed with each one
 * selects the operation.
 */
package app.history;

import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.unoapps.translator.core.history.HistoryEntity;

import kotlin.coroutines.Continuation;

import app.adapters.EntityInsertAdapter;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    /**
     * Kind 0 gives the DELETE by id; used by delete.
     */
    public final HistoryEntityWriteAdapter deleteAdapter;
    /**
     * Kind 1 gives the full-row UPDATE keyed by id; used by update.
     */
    public final HistoryEntityWriteAdapter updateAdapter;
    /**
     * Kinds 0 to 3 must stay aligned with the kinds HistoryStatementTask switches on.
     */
    public final HistoryStatement deleteNonFavorites;
    public final HistoryStatement deleteHiddenEntries;
    public final HistoryStatement hideAllEntries;
    public final HistoryStatement unfavoriteAllEntries;

    public HistoryDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 9);
        this.deleteAdapter = new HistoryEntityWriteAdapter(database, 0);
        this.updateAdapter = new HistoryEntityWriteAdapter(database, 1);
        this.deleteNonFavorites = new HistoryStatement(database, 0);
        this.deleteHiddenEntries = new HistoryStatement(database, 1);
        this.hideAllEntries = new HistoryStatement(database, 2);
        this.unfavoriteAllEntries = new HistoryStatement(database, 3);
    }

    public final Object getEntityById(final int id, final Continuation continuation) {
        // acquire takes the number of ? placeholders. The task releases the query after it runs,
        // so each call acquires a new one.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from HistoryEntity where id == ?", 1);
        query.bindLong(1, id);
        // Reads pass false as the transaction flag plus a fresh CancellationSignal; kind 0 returns
        // the first matching entity, or null.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryEntityQueryTask(this, query, 0), continuation);
    }

    public final Object insert(final HistoryEntity entity, final Continuation continuation) {
        // Writes pass true; task kind 1 inserts and returns the row id, 0 updates and 2 deletes.
        return CoroutinesRoom.execute(this.database, true, new HistoryEntityWriteTask(this, entity, 1), continuation);
    }

    public final Object update(final HistoryEntity entity, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new HistoryEntityWriteTask(this, entity, 0), continuation);
    }

    public final Object delete(final HistoryEntity entity, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new HistoryEntityWriteTask(this, entity, 2), continuation);
    }

    public final Object deleteNonFavorites(final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new HistoryStatementTask(this, 0), continuation);
    }

    public final Object deleteHiddenEntries(final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new HistoryStatementTask(this, 1), continuation);
    }

    public final Object hideAllEntries(final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new HistoryStatementTask(this, 2), continuation);
    }

    public final Object unfavoriteAllEntries(final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new HistoryStatementTask(this, 3), continuation);
    }

    public final Object countHistory(final Continuation continuation) {
        // The SQL has no placeholders, so 0. Kind 1 returns the count, or 0 if no row comes back.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from HistoryEntity where historyHidden == 0", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryEntityQueryTask(this, query, 1), continuation);
    }

    public final Object countFavorites(final Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from HistoryEntity where favorite == 1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryEntityQueryTask(this, query, 1), continuation);
    }

    public final PagingSource searchVisibleHistory(final String query) {
        final RoomSQLiteQuery statement = search("select * from HistoryEntity where (? is null or sourceText LIKE '%' || ? || '%' or translatedText LIKE '%' || ? || '%') and historyHidden == 0 order by timestamp desc", query);
        // The kind argument does not change how rows are mapped. Naming HistoryEntity lets the
        // paging source be invalidated when that table changes.
        return new HistoryEntityListQuery(statement, this.database, new String[]{"HistoryEntity"}, 0);
    }

    public final PagingSource searchFavoriteHistory(final String query) {
        final RoomSQLiteQuery statement = search("select * from HistoryEntity where (? is null or sourceText LIKE '%' || ? || '%' or translatedText LIKE '%' || ? || '%') and favorite == 1 order by timestamp desc", query);
        return new HistoryEntityListQuery(statement, this.database, new String[]{"HistoryEntity"}, 1);
    }

    // The search text fills the three parameters; none means every entry.
    private static RoomSQLiteQuery search(final String sql, final String query) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 3);
        for (int index = 1; index <= 3; index++) {
            // For "tea" all three are bound, so the is-null test fails and each LIKE pattern
            // becomes '%tea%', matching entries whose source or translated text contains tea.
            if (query == null) statement.bindNull(index);
            else statement.bindString(index, query);
        }
        return statement;
    }

    public final Object clearHistory(final Continuation continuation) {
        // Whatever HistoryTransactions.clearHistory does through the DAO runs in one Room
        // transaction, so its steps commit or roll back together.
        return RoomDatabaseKt.withTransaction(this.database, new HistoryDaoDispatch(this, 0), continuation);
    }

    public final Object clearFavorites(final Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new HistoryDaoDispatch(this, 1), continuation);
    }
}
