/*
 * Runs a single-entity write for HistoryDaoImpl as a Callable. Kind 1 inserts through the insert
 * adapter and returns the new row id as a Long; kind 0 updates and kind 2 deletes, both returning
 * Unit. Each path opens its own transaction and ends it in a finally block.
 */
package app.history;

import com.unoapps.translator.core.history.HistoryEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import kotlin.Unit;

public final class HistoryEntityWriteTask implements Callable {
   public final int kind;
   public final HistoryDaoImpl dao;
   public final HistoryEntity entity;

   public HistoryEntityWriteTask(HistoryDaoImpl dao, HistoryEntity entity, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.entity = entity;
   }

   // kind 0 updates the entity, any other kind deletes it
   public final Unit writeEntity() {
      Unit unit = Unit.INSTANCE;
      HistoryEntity entity = this.entity;
      HistoryDaoImpl dao = this.dao;
      switch (this.kind) {
         case 0: {
            RoomDatabase database = dao.database;
            database.beginTransaction();
            try {
               dao.updateAdapter.handle(entity);
               // The transaction is marked successful only after handle returns. If handle throws,
               // endTransaction runs without this mark and the change is rolled back.
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return unit;
         }
         default: {
            RoomDatabase database = dao.database;
            database.beginTransaction();
            try {
               dao.deleteAdapter.handle(entity);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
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
            RoomDatabase database = dao.database;
            database.beginTransaction();
            Long id;
            try {
               // The Long from insertAndReturnId is the caller's result and is returned after the
               // transaction ends.
               id = dao.insertAdapter.insertAndReturnId(this.entity);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return id;
         }

         // Kind 2, and any value other than 0 or 1, falls through to writeEntity's delete branch.
         default:
            return this.writeEntity();
      }
   }
}
