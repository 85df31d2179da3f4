/*
 * Premium event asking for navigation; PremiumEventHandler hands its destination to its navigate
 * function.
 */
package app.premium;

import app.navigation.Destination;
import app.navigation.DefaultDestination;

import app.camera.ui.Checks;

public final class NavigateEvent extends PremiumEvent {
   public final Destination destination;
   
   public NavigateEvent() {
      super();
      // The only constructor sets this one destination, so all NavigateEvent objects compare equal
      // and share one hash code.
      this.destination = DefaultDestination.INSTANCE;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof NavigateEvent)) {
         return false;
      }
      NavigateEvent other = (NavigateEvent) o;
      if (!Checks.areEqual(destination, other.destination)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return destination.hashCode();
   }

   @Override
   public String toString() {
      return "Navigate(dest=" + destination + ")";
   }
}
