/*
 * Stateless UI event for choosing the yearly subscription, shared as INSTANCE; equality depends
 * only on the type, matching the constant hash code.
 */
package app.premium;

public final class SubscribeForYearEvent extends PremiumUiEvent {
   public static final SubscribeForYearEvent INSTANCE = new SubscribeForYearEvent();
   
   public SubscribeForYearEvent() {
      super();
   }
   
   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SubscribeForYearEvent)) {
         return false;
      }
      return true;
   }
   
   @Override
   public int hashCode() {
      return -1155565369;
   }
   
   @Override
   public String toString() {
      return "SubscribeForYear";
   }
}
