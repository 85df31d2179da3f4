/*
 * Purchase result holding an integer error code; two errors are equal when their codes match, and
 * the code itself is the hash, so code 5 hashes to 5.
 */
package app.premium;

public final class PurchaseError extends PurchaseResult {
   public final int code;

   public PurchaseError(int code) {
      this.code = code;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PurchaseError)) {
         return false;
      }
      PurchaseError other = (PurchaseError) o;
      return code == other.code;
   }

   @Override
   public int hashCode() {
      return code;
   }

   @Override
   public String toString() {
      return new StringBuilder("Purchase(code=").append(code).append(')').toString();
   }
}
