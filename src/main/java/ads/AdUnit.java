/*
 * Abstract placement that carries one ad unit identifier, fixed at construction.
 */
package ads;

import placement.AdPlacement;

public abstract class AdUnit extends AdPlacement {
    public final String adUnitId;

    public AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
