/*
 * A UI event with no payload, kept as one shared INSTANCE. Because equals treats every
 * AutoplaySwitched as equal, it stays consistent with the single constant hashCode.
 */
package app.ui;

public final class AutoplaySwitched extends UiEvent {
    public static final AutoplaySwitched INSTANCE = new AutoplaySwitched();

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AutoplaySwitched)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -1780961940;
    }

    public String toString() {
        return "AutoplaySwitched";
    }
}
