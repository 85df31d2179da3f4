/*
 * Event carrying an optional Language. Unlike the other Language-carrying events, its constructor
 * accepts null.
 */
package app.languages;

import app.camera.ui.Checks;
import app.model.Language;

public final class SelectLanguage extends UserEvent {
   public final Language language;

   public SelectLanguage(Language language) {
      this.language = language;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectLanguage)) {
         return false;
      } else {
         SelectLanguage event = (SelectLanguage)other;
         if (!Checks.areEqual(this.language, event.language)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null language hashes to 0, so every SelectLanguage with no language shares one hash.
      // Otherwise the hash is the language's own.
      Language language = this.language;
      int hash;
      if (language == null) {
         hash = 0;
      } else {
         hash = language.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      return "SelectLanguage(language=" + this.language + ")";
   }
}
