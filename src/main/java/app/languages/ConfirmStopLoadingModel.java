/*
 * Stateless event with a shared INSTANCE. Equality is by type alone, and the hash is constant, so
 * any ConfirmStopLoadingModel matches INSTANCE.
 */
package app.languages;

public final class ConfirmStopLoadingModel extends UserEvent {
   public static final ConfirmStopLoadingModel INSTANCE = new ConfirmStopLoadingModel();

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ConfirmStopLoadingModel;
   }

   @Override
   public int hashCode() {
      return 1516169308;
   }

   @Override
   public String toString() {
      return "ConfirmStopLoadingModel";
   }
}
