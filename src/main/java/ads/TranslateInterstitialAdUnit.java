/*
 * Singleton flagged placement for the translate interstitial unit.
 */
package ads;

public final class TranslateInterstitialAdUnit extends FlaggedAdUnit {
    /**
     * Created with adsEnabled set to true.
     */
    public static final TranslateInterstitialAdUnit INSTANCE = new TranslateInterstitialAdUnit("YOUR_TRANSLATE_INTERSTITIAL_AD_UNIT_ID", true);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof TranslateInterstitialAdUnit;
    }

    @Override
    public final int hashCode() {
        return 277617994;
    }

    /**
     * Returns "Translate", the same text as TranslateAdUnit, so logs that use these names cannot
     * tell the two units apart.
     */
    @Override
    public final String toString() {
        return "Translate";
    }

    public TranslateInterstitialAdUnit(String adUnitId, boolean adsEnabled) {
        super(adUnitId, adsEnabled);
    }
}
