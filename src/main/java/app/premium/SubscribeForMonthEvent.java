/*
 * Stateless UI event for choosing the monthly subscription, shared as INSTANCE; equality depends
 * only on the type, matching the constant hash code.
 */
package app.premium;

public final class SubscribeForMonthEvent extends PremiumUiEvent {
   public static final SubscribeForMonthEvent INSTANCE = new SubscribeForMonthEvent();
   
   public SubscribeForMonthEvent() {
      super();
   }
   
   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SubscribeForMonthEvent)) {
         return false;
      }
      return true;
   }
   
   @Override
   public int hashCode() {
      return -1473559754;
   }
   
   @Override
   public String toString() {
      return "SubscribeForMonth";
   }
}
