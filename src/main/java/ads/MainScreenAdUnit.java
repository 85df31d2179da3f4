/*
 * Singleton placement for the main screen, backed by SingleIdAdUnit and not AdUnit.
 */
package ads;

public final class MainScreenAdUnit extends SingleIdAdUnit {
    public static final MainScreenAdUnit INSTANCE = new MainScreenAdUnit("YOUR_MAIN_SCREEN_AD_UNIT_ID");

    /**
     * Equality depends only on type, and hashCode is a constant. Its "Main" text matches
     * MainAdUnit, so logged names alone do not tell the two apart.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof MainScreenAdUnit;
    }

    @Override
    public final int hashCode() {
        return -827307545;
    }

    @Override
    public final String toString() {
        return "Main";
    }

    public MainScreenAdUnit(String adUnitId) {
        super(adUnitId);
    }
}
