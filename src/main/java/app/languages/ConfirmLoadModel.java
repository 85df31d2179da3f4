/*
 * Stateless event with a shared INSTANCE. Any ConfirmLoadModel equals it by type, and hashCode
 * returns one constant for all of them.
 */
package app.languages;

public final class ConfirmLoadModel extends UserEvent {
   public static final ConfirmLoadModel INSTANCE = new ConfirmLoadModel();

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ConfirmLoadModel;
   }

   @Override
   public int hashCode() {
      return -1007954282;
   }

   @Override
   public String toString() {
      return "ConfirmLoadModel";
   }
}
