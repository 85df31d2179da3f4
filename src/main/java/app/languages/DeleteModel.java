/*
 * Event carrying one non-null Language. Equality and hash depend only on that model, so events for
 * equal languages are interchangeable in comparisons and hashed collections.
 */
package app.languages;

import app.camera.ui.Checks;
import app.model.Language;

public final class DeleteModel extends UserEvent {
   public final Language model;

   public DeleteModel(Language model) {
      super();
      Checks.checkNotNullParameter(model, "model");
      this.model = model;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteModel)) {
         return false;
      } else {
         DeleteModel event = (DeleteModel)other;
         if (!Checks.areEqual(this.model, event.model)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Calls model.hashCode() directly, so it relies on the constructor having been given a
      // non-null model.
      return this.model.hashCode();
   }

   @Override
   public String toString() {
      return "DeleteModel(model=" + this.model + ")";
   }
}
