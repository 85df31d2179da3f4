/*
 * Premium event carrying a URL to open; PremiumEventHandler turns it into a view intent shown
 * through a chooser.
 */
package app.premium;

import util.Strings;

import app.camera.ui.Checks;

public final class OpenUrlEvent extends PremiumEvent {
   public final String url;
   
   public OpenUrlEvent() {
      super();
      // The only constructor sets this fixed address, so every OpenUrlEvent equals every other and
      // they all share one hash code.
      this.url = "https://play.google.com/store/account/subscriptions";
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof OpenUrlEvent)) {
         return false;
      }
      OpenUrlEvent other = (OpenUrlEvent) o;
      if (!Checks.areEqual(url, other.url)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return url.hashCode();
   }

   @Override
   public String toString() {
      return Strings.appendAndClose(new StringBuilder("OpenUrl(url="), url, ')');
   }
}
