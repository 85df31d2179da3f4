/*
 * Stateless history action with a single shared instance; equality is by type alone, so every
 * DenyDelete equals any other and shares one constant hash.
 */
package app.history2;

public final class DenyDelete extends HistoryAction {
    public static final DenyDelete instance;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o instanceof DenyDelete;
        }
    }

    public int hashCode() {
        return 2110046044;
    }

    public String toString() {
        return "DenyDelete";
    }

    static {
        instance = new DenyDelete();
    }
}
