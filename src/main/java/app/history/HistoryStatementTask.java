/*
 * Executes one bulk HistoryStatement for HistoryDaoImpl as a Callable: the kind picks the shared
 * statement, which is acquired, run in a transaction and then released. Kinds 0 to 3 delete
 * non-favorites, delete hidden entries, hide all entries and unfavorite all entries.
 */
package app.history;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class HistoryStatementTask implements Callable {
   public final int kind;
   public final HistoryDaoImpl dao;

   public HistoryStatementTask(HistoryDaoImpl dao, int kind) {
      this.kind = kind;
      this.dao = dao;
   }

   public final Unit runStatement() {
      Unit unit = Unit.INSTANCE;
      HistoryDaoImpl dao = this.dao;
      HistoryStatement statement;
      RoomDatabase database;
      switch (this.kind) {
         case 0:
            statement = dao.deleteNonFavorites;
            database = dao.database;
            break;
         case 1:
            statement = dao.deleteHiddenEntries;
            database = dao.database;
            break;
         case 2:
            statement = dao.hideAllEntries;
            database = dao.database;
            break;
         default:
            statement = dao.unfavoriteAllEntries;
            database = dao.database;
      }

      // The compiled statement is released in the outer finally, so it goes back to the shared
      // statement even if the transaction fails.
      SupportSQLiteStatement compiled = statement.acquire();
      try {
         database.beginTransaction();
         try {
            compiled.executeUpdateDelete();
            // Reached only when executeUpdateDelete returns. On an exception the transaction ends
            // without success and is rolled back.
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         statement.release(compiled);
      }

      return unit;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // Every branch does the same work; the kind is already used inside runStatement.
      switch(kind) {
         case 0:
            this.runStatement();
            return unit;
         case 1:
            this.runStatement();
            return unit;
         case 2:
            this.runStatement();
            return unit;
         default:
            this.runStatement();
            return unit;
      }
   }
}
