/*
 * Singleton flagged placement for the splash unit.
 */
package ads;

public final class SplashAdUnit extends FlaggedAdUnit {
    /**
     * Created with adsEnabled set to false, unlike the other flagged units here.
     */
    public static final SplashAdUnit INSTANCE = new SplashAdUnit("YOUR_SPLASH_AD_UNIT_ID", false);

    /**
     * Equality depends only on type, and the hash is constant.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof SplashAdUnit;
    }

    @Override
    public final int hashCode() {
        return -799875093;
    }

    @Override
    public final String toString() {
        return "Splash";
    }

    public SplashAdUnit(String adUnitId, boolean adsEnabled) {
        super(adUnitId, adsEnabled);
    }
}
