/*
 * Stateless history action with a single shared instance; equality is by type alone, so every
 * DenyClearAll equals any other and shares one constant hash.
 */
package app.history2;

public final class DenyClearAll extends HistoryAction {
    public static final DenyClearAll instance;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o instanceof DenyClearAll;
        }
    }

    public int hashCode() {
        return 500243845;
    }

    public String toString() {
        return "DenyClearAll";
    }

    static {
        instance = new DenyClearAll();
    }
}
