/*
 * A view event asking to buy one ProductPurchaseRequest, which EventHandlerLambda turns into a
 * PurchaseLauncher. Equality goes through Checks.areEqual on the product. hashCode dereferences
 * product, which the constructor stores without a null check.
 */
package app.ui;

import app.billing.ProductPurchaseRequest;
import app.camera.ui.Checks;

public final class StartPurchaseFlow extends ViewEvent {
    public final ProductPurchaseRequest product;

    public StartPurchaseFlow(ProductPurchaseRequest product) {
        this.product = product;
    }

    public boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof StartPurchaseFlow)) {
                return false;
            }
            if(!Checks.areEqual(this.product, ((StartPurchaseFlow)obj).product)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.product.hashCode();
    }

    @Override
    public String toString() {
        return "StartPurchaseFlow(product=" + this.product + ")";
    }
}
