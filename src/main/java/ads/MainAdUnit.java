/*
 * Singleton placement for the main unit, backed by AdUnit.
 */
package ads;

public final class MainAdUnit extends AdUnit {
    public static final MainAdUnit INSTANCE = new MainAdUnit("YOUR_MAIN_AD_UNIT_ID");

    /**
     * Equality depends only on type, and hashCode is a constant. toString returns "Main", the same
     * text MainScreenAdUnit returns.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof MainAdUnit;
    }

    @Override
    public final int hashCode() {
        return 561319177;
    }

    @Override
    public final String toString() {
        return "Main";
    }

    public MainAdUnit(String adUnitId) {
        super(adUnitId);
    }
}
