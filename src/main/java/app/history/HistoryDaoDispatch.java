package app.history;

import A6.f_2;

import app.transactions.HistoryTransactions;

public final class HistoryDaoDispatch implements I6.c_2 {
   public final int kind;
   public final HistoryDaoImpl dao;

   public HistoryDaoDispatch(HistoryDaoImpl dao, int kind) {
      this.kind = kind;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object continuation) {
      switch (kind) {
         case 0:
            return HistoryTransactions.clearHistory(dao, (f_2) continuation);

         default:
            return HistoryTransactions.clearFavorites(dao, (f_2) continuation);
      }
   }
}
