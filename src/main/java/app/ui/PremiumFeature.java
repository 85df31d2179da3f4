/*
 * A premium view event with no payload, kept as one INSTANCE. EventHandlerLambda compares events
 * against it and navigates to PremiumDestination. equals accepts any PremiumFeature, so it stays
 * consistent with the constant hashCode.
 */
package app.ui;

public final class PremiumFeature extends PremiumEvent {
    public static final PremiumFeature INSTANCE;

    static {
        INSTANCE = new PremiumFeature();
    }

    public boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof PremiumFeature)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 524285920;
    }

    @Override
    public String toString() {
        return "PremiumFeature";
    }
}
