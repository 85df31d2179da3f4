/*
 * A UI event with no payload, kept as one shared INSTANCE. It carries no new value, and equals
 * treats any OfflineModeSwitched as equal, matching the constant hashCode.
 */
package app.ui;

public final class OfflineModeSwitched extends UiEvent {
    public static final OfflineModeSwitched INSTANCE = new OfflineModeSwitched();

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OfflineModeSwitched)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -1006658749;
    }

    public String toString() {
        return "OfflineModeSwitched";
    }
}
