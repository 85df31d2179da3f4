/*
 * Stateless event with a shared INSTANCE. Any DenyDeleteModel equals it by type, and all share one
 * constant hash.
 */
package app.languages;

public final class DenyDeleteModel extends UserEvent {
   public static final DenyDeleteModel INSTANCE = new DenyDeleteModel();

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof DenyDeleteModel;
   }

   @Override
   public int hashCode() {
      return -1191533409;
   }

   @Override
   public String toString() {
      return "DenyDeleteModel";
   }
}
