/*
 * Status singleton that ModelHandlerContinuation answers with R.string.model_delete_failed.
 * Equality is by type, with a constant hash.
 */
package app.languages;

public final class DeletingModel extends StatusModel {
   public static final DeletingModel INSTANCE = new DeletingModel();

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof DeletingModel;
   }

   @Override
   public int hashCode() {
      return -377614851;
   }

   @Override
   public String toString() {
      return "DeletingModel";
   }
}
