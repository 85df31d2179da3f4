/*
 * Stateless event with a shared INSTANCE. Any DenyStopLoadingModel equals it by type, and every
 * instance returns the same constant hash.
 */
package app.languages;

public final class DenyStopLoadingModel extends UserEvent {
   public static final DenyStopLoadingModel INSTANCE = new DenyStopLoadingModel();

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof DenyStopLoadingModel;
   }

   @Override
   public int hashCode() {
      return 1365262510;
   }

   @Override
   public String toString() {
      return "DenyStopLoadingModel";
   }
}
