package app.history;

import app.history2.ClearAllContinuation;

import A6.f_2;

import N4.A_2;

public interface TranslationDataSource {
   Object fetchHistory(ClearAllContinuation continuation);

   Object insert(Translation translation, f_2 continuation);

   A_2 observeTranslation(String text);
}
