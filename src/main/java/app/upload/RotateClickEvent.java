/*
 * Fieldless view event with a shared INSTANCE. equals accepts any RotateClickEvent and hashCode is
 * constant, so all instances are interchangeable.
 */
package app.upload;

public final class RotateClickEvent extends ViewEvent {
    public static final RotateClickEvent INSTANCE = new RotateClickEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RotateClickEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1860508758;
    }

    public final String toString() {
        return "RotateClick";
    }
}
