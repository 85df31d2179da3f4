/*
 * Stateless history action with a single shared instance; equality is by type alone, so every
 * ConfirmClearAll equals any other and shares one constant hash.
 */
package app.history2;

public final class ConfirmClearAll extends HistoryAction {
    public static final ConfirmClearAll instance;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o instanceof ConfirmClearAll;
        }
    }

    public int hashCode() {
        return 24549775;
    }

    public String toString() {
        return "ConfirmClearAll";
    }

    static {
        instance = new ConfirmClearAll();
    }
}
