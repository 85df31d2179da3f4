/*
 * Runs one-shot Room reads for HistoryDaoImpl as a Callable handed to CoroutinesRoom. Kind 0 loads
 * a single HistoryEntity by the bound id. Kind 1, used by both count methods, returns the integer
 * in the first column. Each branch closes the cursor and releases the query in a finally block, so
 * a task instance runs its query only once.
 */
package app.history;

import android.database.Cursor;

import com.unoapps.translator.core.history.HistoryEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class HistoryEntityQueryTask implements Callable {
   public final int kind;
   public final HistoryDaoImpl dao;
   public final RoomSQLiteQuery query;

   public HistoryEntityQueryTask(HistoryDaoImpl dao, RoomSQLiteQuery query, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Both switch branches do the same thing: read the first column of the first row, or return 0
    * when the cursor has no row. For a count(*) matching three entries, getInt(0) returns 3.
    */
   public final Integer queryCount() {
      Integer zero = 0;
      RoomSQLiteQuery query = this.query;
      HistoryDaoImpl dao = this.dao;
      Cursor cursor;
      switch (this.kind) {
         case 1:
            cursor = DBUtil.query(dao.database, query, false, null);

            try {
               return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
            } finally {
               // Closing and releasing run even if reading throws; after release the query must
               // not be used again.
               cursor.close();
               query.release();
            }
         default:
            cursor = DBUtil.query(dao.database, query, false, null);

            try {
               return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
            } finally {
               cursor.close();
               query.release();
            }
      }
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            RoomDatabase database = this.dao.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = DBUtil.query(database, query, false, null);
            HistoryEntity entity;

            try {
               // Indexes are resolved before the row check, so a missing column throws even when
               // no row matches.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int sourceLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLang");
               int targetLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetLang");
               int sourceTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceText");
               int translatedTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translatedText");
               int autoDetectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoDetected");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
               int historyHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "historyHidden");
               // Only the first row is read; any further rows are ignored.
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  String sourceLang = cursor.getString(sourceLangIndex);
                  String targetLang = cursor.getString(targetLangIndex);
                  String sourceText = cursor.getString(sourceTextIndex);
                  String translatedText = cursor.getString(translatedTextIndex);
                  boolean autoDetected = cursor.getInt(autoDetectedIndex) != 0;
                  long timestamp = cursor.getLong(timestampIndex);
                  boolean favorite = cursor.getInt(favoriteIndex) != 0;
                  boolean historyHidden = cursor.getInt(historyHiddenIndex) != 0;
                  // The timestamp goes second to match the HistoryEntity constructor.
                  entity = new HistoryEntity(id, timestamp, sourceLang, targetLang, sourceText, translatedText, autoDetected, favorite, historyHidden);
               } else {
                  // An id with no matching row yields null rather than an exception.
                  entity = null;
               }
            } finally {
               cursor.close();
               query.release();
            }

            return entity;
         case 1:
            // Counts go through queryCount, which releases the query itself.
            return queryCount();
         default:
            return queryCount();
      }
   }
}
