package app.history;

import com.unoapps.translator.core.history.HistoryEntity;

import java.util.concurrent.Callable;

import m2.F_2;

import x6.y_2;

public final class HistoryEntityWriteTask implements java.util.concurrent.Callable {
   public final int kind;
   public final HistoryDaoImpl dao;
   public final HistoryEntity entity;

   public HistoryEntityWriteTask(HistoryDaoImpl dao, HistoryEntity entity, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.entity = entity;
   }

   // kind 0 updates the entity, any other kind deletes it
   public final x6.y_2 writeEntity() {
      y_2 unit = x6.y_2.a;
      HistoryEntity entity = this.entity;
      HistoryDaoImpl dao = this.dao;
      switch (this.kind) {
         case 0: {
            F_2 database = dao.database;
            database.c();
            try {
               dao.updateAdapter.e(entity);
               database.n();
            } finally {
               database.j();
            }
            return unit;
         }
         default: {
            F_2 database = dao.database;
            database.c();
            try {
               dao.deleteAdapter.e(entity);
               database.n();
            } finally {
               database.j();
            }
            return unit;
         }
      }
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            return this.writeEntity();
         case 1: {
            HistoryDaoImpl dao = this.dao;
            F_2 database = dao.database;
            database.c();
            Long id;
            try {
               id = dao.insertAdapter.f(this.entity);
               database.n();
            } finally {
               database.j();
            }
            return id;
         }

         default:
            return this.writeEntity();
      }
   }
}
