/*
 * Premium event asking to start a purchase of the wrapped request; PremiumEventHandler passes it
 * with the screen context to a PurchaseLauncher.
 */
package app.premium;

import app.billing.ProductPurchaseRequest;

import app.camera.ui.Checks;

public final class RequestPurchaseEvent extends PremiumEvent {
   public final ProductPurchaseRequest info;

   public RequestPurchaseEvent(ProductPurchaseRequest info) {
      this.info = info;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof RequestPurchaseEvent)) {
         return false;
      }
      RequestPurchaseEvent other = (RequestPurchaseEvent) o;
      if (!Checks.areEqual(info, other.info)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // info is dereferenced directly here, so hashing needs a non-null info even though the
      // constructor accepts any value.
      return info.hashCode();
   }

   @Override
   public String toString() {
      return "RequestPurchase(info=" + info + ")";
   }
}
