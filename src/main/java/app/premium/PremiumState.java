/*
 * Immutable pair of monthly and yearly purchase requests, either of which may be null, with value
 * equality over both fields.
 */
package app.premium;

import app.billing.ProductPurchaseRequest;

import app.camera.ui.Checks;

public final class PremiumState {
    public final ProductPurchaseRequest monthSubInfo;
    public final ProductPurchaseRequest yearSubInfo;

    public PremiumState(ProductPurchaseRequest monthSubInfo, ProductPurchaseRequest yearSubInfo) {
        super();
        this.monthSubInfo = monthSubInfo;
        this.yearSubInfo = yearSubInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PremiumState)) {
            return false;
        }
        final PremiumState premiumState = (PremiumState) o;
        // Both fields must match for equality, which agrees with hashCode since it combines the
        // same two fields.
        if (!Checks.areEqual(this.monthSubInfo, premiumState.monthSubInfo)) {
            return false;
        }
        if (!Checks.areEqual(yearSubInfo, premiumState.yearSubInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * month + year, treating null as 0; for example hashes 2
        // and 5 give 67, and two nulls give 0. Int arithmetic wraps on overflow.
        ProductPurchaseRequest monthSubInfo = this.monthSubInfo;
        int hashCode;
        if (monthSubInfo != null) {
            hashCode = monthSubInfo.hashCode();
        } else {
            hashCode = 0;
        }
        int n = hashCode * 31;
        ProductPurchaseRequest yearSubInfo = this.yearSubInfo;
        int n2 = 0;
        if (yearSubInfo != null) {
            n2 = yearSubInfo.hashCode();
        }
        return n + n2;
    }

    @Override
    public String toString() {
        return "PremiumState(monthSubInfo=" + this.monthSubInfo + ", yearSubInto=" + this.yearSubInfo + ")";
    }
}
