/*
 * Stateless UI event for a manage-subscriptions click, shared as INSTANCE; equality depends only
 * on the runtime type.
 */
package app.premium;

public final class ManageSubscriptionsClickEvent extends PremiumUiEvent {
   public static final ManageSubscriptionsClickEvent INSTANCE = new ManageSubscriptionsClickEvent();
   
   public ManageSubscriptionsClickEvent() {
      super();
   }
   
   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Any other instance, including one made with the public constructor, is equal, so the
      // constant hash code below agrees with this test.
      if (!(o instanceof ManageSubscriptionsClickEvent)) {
         return false;
      }
      return true;
   }
   
   @Override
   public int hashCode() {
      return 1745259586;
   }
   
   @Override
   public String toString() {
      return "ManageSubscriptionsClick";
   }
}
