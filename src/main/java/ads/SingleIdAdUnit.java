/*
 * Abstract placement with one ad unit identifier. It has the same shape as AdUnit but is a
 * separate type.
 */
package ads;

import placement.AdPlacement;

public abstract class SingleIdAdUnit extends AdPlacement {
    public final String adUnitId;

    public SingleIdAdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
