/*
 * Stateless event with a shared INSTANCE. equals matches any ConfirmDeleteModel by type, and
 * hashCode is a constant, so every instance compares equal.
 */
package app.languages;

public final class ConfirmDeleteModel extends UserEvent {
   public static final ConfirmDeleteModel INSTANCE = new ConfirmDeleteModel();

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ConfirmDeleteModel;
   }

   @Override
   public int hashCode() {
      return 165767217;
   }

   @Override
   public String toString() {
      return "ConfirmDeleteModel";
   }
}
