/*
 * Singleton placement that AppOpenLoadCallback reports app-open load results under. It extends
 * AdPlacement directly and not Destination.
 */
package ads;

import placement.AdPlacement;

public final class OpenDestination extends AdPlacement {
    public static final OpenDestination INSTANCE = new OpenDestination();

    /**
     * Equality depends only on type, and the hash is constant.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof OpenDestination;
    }

    @Override
    public final int hashCode() {
        return 133484636;
    }

    @Override
    public final String toString() {
        return "Open";
    }
}
