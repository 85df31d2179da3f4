/*
 * A data-free HistoryClick event in the TranslateEvent family, shared as INSTANCE; equality is
 * decided by type only, and the hash is a single fixed constant.
 */
package app.screen;

public final class HistoryClick extends TranslateEvent {
    public static final HistoryClick INSTANCE = new HistoryClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2008690739;
    }

    @Override
    public final String toString() {
        return "HistoryClick";
    }
}
