/*
 * Stateless history action with a single shared instance; equality is by type alone, so every
 * ConfirmDelete equals any other and shares one constant hash.
 */
package app.history2;

public final class ConfirmDelete extends HistoryAction {
    public static final ConfirmDelete instance;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o instanceof ConfirmDelete;
        }
    }

    public int hashCode() {
        return -1077037594;
    }

    public String toString() {
        return "ConfirmDelete";
    }

    static {
        instance = new ConfirmDelete();
    }
}
