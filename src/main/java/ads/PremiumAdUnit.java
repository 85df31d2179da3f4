/*
 * Singleton flagged placement for the premium unit.
 */
package ads;

public final class PremiumAdUnit extends FlaggedAdUnit {
    /**
     * Created with adsEnabled set to true.
     */
    public static final PremiumAdUnit INSTANCE = new PremiumAdUnit("YOUR_PREMIUM_AD_UNIT_ID", true);

    /**
     * Equality depends only on type, and the constant hashCode stays consistent with it.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof PremiumAdUnit;
    }

    @Override
    public final int hashCode() {
        return -1637693101;
    }

    @Override
    public final String toString() {
        return "Premium";
    }

    public PremiumAdUnit(String adUnitId, boolean adsEnabled) {
        super(adUnitId, adsEnabled);
    }
}
