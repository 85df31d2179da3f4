/*
 * Purchase result with no data, shared as INSTANCE; PremiumEventHandler compares events to that
 * instance and then shows a message. Equality is by type only.
 */
package app.premium;

public final class UndefinedResult extends PurchaseResult {
   public static final UndefinedResult INSTANCE = new UndefinedResult();
   
   public UndefinedResult() {
      super();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof UndefinedResult)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return -1422379484;
   }

   @Override
   public String toString() {
      return "Undefined";
   }
}
