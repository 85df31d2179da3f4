/*
 * A data-free ScreenUpdate event in the TranslateEvent family, shared as INSTANCE; any instances
 * compare equal by type, and hashCode returns one fixed constant.
 */
package app.screen;

public final class ScreenUpdate extends TranslateEvent {
    public static final ScreenUpdate INSTANCE = new ScreenUpdate();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScreenUpdate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1646065970;
    }

    @Override
    public final String toString() {
        return "ScreenUpdate";
    }
}
