/*
 * Singleton placement for the bottom bar that holds one ad unit identifier through SingleIdAdUnit.
 */
package ads;

public final class BottomBarAdUnit extends SingleIdAdUnit {
    public static final BottomBarAdUnit INSTANCE = new BottomBarAdUnit("YOUR_BOTTOM_BAR_AD_UNIT_ID");

    /**
     * Equality depends only on type, so any BottomBarAdUnit equals the singleton, and the constant
     * hashCode keeps equal objects hashing alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof BottomBarAdUnit;
    }

    @Override
    public final int hashCode() {
        return -1592467846;
    }

    @Override
    public final String toString() {
        return "BottomBar";
    }

    public BottomBarAdUnit(String adUnitId) {
        super(adUnitId);
    }
}
