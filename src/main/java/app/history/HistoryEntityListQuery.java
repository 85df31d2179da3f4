package app.history;

import android.database.Cursor;

import com.unoapps.translator.core.history.HistoryEntity;

import java.util.ArrayList;

import m2.F_2;
import m2.L_2;

public final class HistoryEntityListQuery extends o2.e_2 {
   public final int kind;

   public HistoryEntityListQuery(L_2 query, F_2 database, String[] tables, int kind) {
      this.kind = kind;
      super(query, database, tables);
   }

   @Override
   public final ArrayList c(Cursor cursor) {
      switch (this.kind) {
         case 0: {
            int idIndex = q2.a_2.b(cursor, "id");
            int sourceLangIndex = q2.a_2.b(cursor, "sourceLang");
            int targetLangIndex = q2.a_2.b(cursor, "targetLang");
            int sourceTextIndex = q2.a_2.b(cursor, "sourceText");
            int translatedTextIndex = q2.a_2.b(cursor, "translatedText");
            int autoDetectedIndex = q2.a_2.b(cursor, "autoDetected");
            int timestampIndex = q2.a_2.b(cursor, "timestamp");
            int favoriteIndex = q2.a_2.b(cursor, "favorite");
            int historyHiddenIndex = q2.a_2.b(cursor, "historyHidden");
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
         default: {
            int idIndex = q2.a_2.b(cursor, "id");
            int sourceLangIndex = q2.a_2.b(cursor, "sourceLang");
            int targetLangIndex = q2.a_2.b(cursor, "targetLang");
            int sourceTextIndex = q2.a_2.b(cursor, "sourceText");
            int translatedTextIndex = q2.a_2.b(cursor, "translatedText");
            int autoDetectedIndex = q2.a_2.b(cursor, "autoDetected");
            int timestampIndex = q2.a_2.b(cursor, "timestamp");
            int favoriteIndex = q2.a_2.b(cursor, "favorite");
            int historyHiddenIndex = q2.a_2.b(cursor, "historyHidden");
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
