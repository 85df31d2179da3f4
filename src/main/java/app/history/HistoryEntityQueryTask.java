package app.history;

import android.database.Cursor;

import com.unoapps.translator.core.history.HistoryEntity;

import java.util.concurrent.Callable;

import m2.F_2;
import m2.L_2;

import q2.a_2;
import q2.b_2;

public final class HistoryEntityQueryTask implements java.util.concurrent.Callable {
   public final int kind;
   public final HistoryDaoImpl dao;
   public final L_2 query;

   public HistoryEntityQueryTask(HistoryDaoImpl dao, L_2 query, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   public final Integer queryCount() {
      Integer zero = 0;
      L_2 query = this.query;
      HistoryDaoImpl dao = this.dao;
      Cursor cursor;
      switch (this.kind) {
         case 1:
            cursor = b_2.b(dao.database, query);

            try {
               return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
            } finally {
               cursor.close();
               query.release();
            }
         default:
            cursor = b_2.b(dao.database, query);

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
            F_2 database = this.dao.database;
            L_2 query = this.query;
            Cursor cursor = b_2.b(database, query);
            HistoryEntity entity;

            try {
               int idIndex = a_2.b(cursor, "id");
               int sourceLangIndex = a_2.b(cursor, "sourceLang");
               int targetLangIndex = a_2.b(cursor, "targetLang");
               int sourceTextIndex = a_2.b(cursor, "sourceText");
               int translatedTextIndex = a_2.b(cursor, "translatedText");
               int autoDetectedIndex = a_2.b(cursor, "autoDetected");
               int timestampIndex = a_2.b(cursor, "timestamp");
               int favoriteIndex = a_2.b(cursor, "favorite");
               int historyHiddenIndex = a_2.b(cursor, "historyHidden");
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
                  entity = new HistoryEntity(id, timestamp, sourceLang, targetLang, sourceText, translatedText, autoDetected, favorite, historyHidden);
               } else {
                  entity = null;
               }
            } finally {
               cursor.close();
               query.release();
            }

            return entity;
         case 1:
            return queryCount();
         default:
            return queryCount();
      }
   }
}
