/*
 * Pages history entries out of Room with limit and offset queries and turns each cursor page into
 * HistoryEntity objects. HistoryDaoImpl builds one with kind 0 for the visible-history search and
 * one with kind 1 for the favorites search. The base class runs the query for each page and calls
 * convertRows on the cursor. Both branches read the same nine columns in the same way, so the kind
 * does not change the result.
 */
package app.history;

import android.database.Cursor;

import com.unoapps.translator.core.history.HistoryEntity;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

public final class HistoryEntityListQuery extends LimitOffsetPagingSource<HistoryEntity> {
   /**
    * Set by HistoryDaoImpl to 0 or 1; any value other than 0 takes the second branch.
    */
   public final int kind;

   public HistoryEntityListQuery(RoomSQLiteQuery query, RoomDatabase database, String[] tables, int kind) {
      super(query, database, tables);
      this.kind = kind;
   }

   /**
    * Column indexes are looked up by name once per page. getColumnIndexOrThrow throws if a column
    * is absent, so the SQL must select all nine columns.
    */
   @Override
   public final ArrayList convertRows(Cursor cursor) {
      switch (this.kind) {
         case 0: {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sourceLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLang");
            int targetLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetLang");
            int sourceTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceText");
            int translatedTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translatedText");
            int autoDetectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoDetected");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int historyHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "historyHidden");
            // Sized from the cursor's row count, which is the rows in this page.
            ArrayList list = new ArrayList<>(cursor.getCount());

            // Iteration starts before the first row; an empty cursor yields an empty list.
            while(cursor.moveToNext()) {
               int id = cursor.getInt(idIndex);
               String sourceLang = cursor.getString(sourceLangIndex);
               String targetLang = cursor.getString(targetLangIndex);
               String sourceText = cursor.getString(sourceTextIndex);
               String translatedText = cursor.getString(translatedTextIndex);
               // SQLite stores booleans as integers and any nonzero value reads as true, so 1
               // gives true and 0 gives false.
               boolean autoDetected = cursor.getInt(autoDetectedIndex) != 0;
               long timestamp = cursor.getLong(timestampIndex);
               boolean favorite = cursor.getInt(favoriteIndex) != 0;
               boolean historyHidden = cursor.getInt(historyHiddenIndex) != 0;
               // The constructor takes timestamp second, not in column order; keep the arguments
               // in step with HistoryEntity's constructor.
               list.add(new HistoryEntity(id, timestamp, sourceLang, targetLang, sourceText, translatedText, autoDetected, favorite, historyHidden));
            }

            return list;
         }
         default: {
            // Same mapping as the branch above, used for the favorites source.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sourceLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLang");
            int targetLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetLang");
            int sourceTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceText");
            int translatedTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translatedText");
            int autoDetectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoDetected");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int historyHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "historyHidden");
            ArrayList list = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
               int id = cursor.getInt(idIndex);
               String sourceLang = cursor.getString(sourceLangIndex);
               String targetLang = cursor.getString(targetLangIndex);
               String sourceText = cursor.getString(sourceTextIndex);
               String translatedText = cursor.getString(translatedTextIndex);
               boolean autoDetected = cursor.getInt(autoDetectedIndex) != 0;
               long timestamp = cursor.getLong(timestampIndex);
               boolean favorite = cursor.getInt(favoriteIndex) != 0;
               boolean historyHidden = cursor.getInt(historyHiddenIndex) != 0;
               list.add(new HistoryEntity(id, timestamp, sourceLang, targetLang, sourceText, translatedText, autoDetected, favorite, historyHidden));
            }

            return list;
         }
      }
   }
}
