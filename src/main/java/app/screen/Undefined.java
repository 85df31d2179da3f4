/*
 * A data-free Undefined event, a DefinedEvent subtype, shared as INSTANCE; any instances compare
 * equal by type and hash to one fixed constant.
 */
package app.screen;

public final class Undefined extends DefinedEvent {
    public static final Undefined INSTANCE = new Undefined();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Undefined)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1925510318;
    }

    @Override
    public final String toString() {
        return "Undefined";
    }
}
