/*
 * A UI event with no payload, kept as one shared INSTANCE. equals treats every RateUsClicked as
 * equal, consistent with its constant hashCode.
 */
package app.ui;

public final class RateUsClicked extends UiEvent {
    public static final RateUsClicked INSTANCE = new RateUsClicked();

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RateUsClicked)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -666622381;
    }

    public String toString() {
        return "RateUsClicked";
    }
}
