/*
 * Abstract placement that holds an ad unit identifier together with an adsEnabled flag set at
 * construction.
 */
package ads;

import placement.AdPlacement;

public abstract class FlaggedAdUnit extends AdPlacement {
    public final String adUnitId;
    public final boolean adsEnabled;

    public FlaggedAdUnit(String adUnitId, boolean adsEnabled) {
        this.adUnitId = adUnitId;
        this.adsEnabled = adsEnabled;
    }
}
