/*
 * Wraps a history-clearing operation as a Function1 so HistoryDaoImpl can run it inside Room's
 * withTransaction: invoke receives the continuation and passes the stored DAO to
 * HistoryTransactions.
 */
package app.history;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.transactions.HistoryTransactions;

public final class HistoryDaoDispatch implements Function1 {
   public final int kind;
   public final HistoryDaoImpl dao;

   public HistoryDaoDispatch(HistoryDaoImpl dao, int kind) {
      this.kind = kind;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object continuation) {
      // Kind 0 clears history; every other value, such as 1, clears favorites.
      switch (kind) {
         case 0:
            return HistoryTransactions.clearHistory(dao, (Continuation) continuation);

         default:
            return HistoryTransactions.clearFavorites(dao, (Continuation) continuation);
      }
   }
}
