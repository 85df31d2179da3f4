/*
 * Singleton event signalling detection: any DetectionState equals any other, hashCode is a fixed
 * constant and toString returns Detection.
 */
package app.screen;

public final class DetectionState extends DefinedEvent {
    /**
     * Shared instance; since equals accepts any instance of the type, other copies compare equal
     * to it.
     */
    public static final DetectionState instance = new DetectionState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof DetectionState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1543730311;
    }

    @Override
    public final String toString() {
        return "Detection";
    }
}
