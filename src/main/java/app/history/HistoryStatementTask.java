package app.history;

import java.util.concurrent.Callable;

import m2.F_2;

import s2.i_2;

import x6.y_2;

public final class HistoryStatementTask implements java.util.concurrent.Callable {
   public final int kind;
   public final HistoryDaoImpl dao;

   public HistoryStatementTask(HistoryDaoImpl dao, int kind) {
      this.kind = kind;
      this.dao = dao;
   }

   public final x6.y_2 runStatement() {
      x6.y_2 unit = x6.y_2.a;
      HistoryDaoImpl dao = this.dao;
      HistoryStatement statement;
      F_2 database;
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

      i_2 compiled = statement.a();
      try {
         database.c();
         try {
            compiled.p();
            database.n();
         } finally {
            database.j();
         }
      } finally {
         statement.c(compiled);
      }

      return unit;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      y_2 unit = y_2.a;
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
