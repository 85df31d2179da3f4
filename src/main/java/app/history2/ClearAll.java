/*
 * Stateless history action kept as one shared instance; every ClearAll equals any other and hashes
 * to the same constant.
 */
package app.history2;

public final class ClearAll extends HistoryAction {
    public static final ClearAll instance;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o instanceof ClearAll;
        }
    }

    public int hashCode() {
        return 273871321;
    }

    public String toString() {
        return "ClearAll";
    }

    static {
        instance = new ClearAll();
    }
}
