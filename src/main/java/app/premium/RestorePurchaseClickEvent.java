/*
 * Stateless UI event for a restore-purchase click, shared as INSTANCE; every instance of the type
 * equals every other and returns the same constant hash code.
 */
package app.premium;

public final class RestorePurchaseClickEvent extends PremiumUiEvent {
   public static final RestorePurchaseClickEvent INSTANCE = new RestorePurchaseClickEvent();
   
   public RestorePurchaseClickEvent() {
      super();
   }
   
   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof RestorePurchaseClickEvent)) {
         return false;
      }
      return true;
   }
   
   @Override
   public int hashCode() {
      return -1741797276;
   }
   
   @Override
   public String toString() {
      return "RestorePurchaseClick";
   }
}
