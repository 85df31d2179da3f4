/*
 * Carries a Destination, which ModelHandlerContinuation forwards to its navigate callback.
 * Equality and hash follow the destination alone.
 */
package app.languages;

import app.camera.ui.Checks;
import app.navigation.Destination;

public final class NavigateModel extends Model {
   public final Destination destination;

   public NavigateModel(Destination destination) {
      // Callers must pass a non-null destination, because hashCode dereferences it and this
      // constructor does not check it.
      this.destination = destination;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateModel)) {
         return false;
      } else {
         NavigateModel navigate = (NavigateModel)other;
         if (!Checks.areEqual(this.destination, navigate.destination)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.destination.hashCode();
   }

   @Override
   public String toString() {
      return "Navigate(dest=" + this.destination + ")";
   }
}
