/*
 * Fieldless view event with a shared INSTANCE. equals accepts any LaunchedEvent and hashCode is
 * constant, so all instances are interchangeable.
 */
package app.upload;

public final class LaunchedEvent extends ViewEvent {
    public static final LaunchedEvent INSTANCE = new LaunchedEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchedEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -29561655;
    }

    public final String toString() {
        return "Launched";
    }
}
