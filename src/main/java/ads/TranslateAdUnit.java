/*
 * Singleton placement for the translate unit, backed by AdUnit.
 */
package ads;

public final class TranslateAdUnit extends AdUnit {
    public static final TranslateAdUnit INSTANCE = new TranslateAdUnit("YOUR_TRANSLATE_AD_UNIT_ID");

    /**
     * Equality depends only on type, and the hash is constant. Its "Translate" text matches
     * TranslateInterstitialAdUnit.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof TranslateAdUnit;
    }

    @Override
    public final int hashCode() {
        return 288291838;
    }

    @Override
    public final String toString() {
        return "Translate";
    }

    public TranslateAdUnit(String adUnitId) {
        super(adUnitId);
    }
}
