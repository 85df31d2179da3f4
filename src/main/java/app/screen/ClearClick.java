/*
 * A data-free ClearClick event in the TranslateEvent family, shared as INSTANCE; equality goes by
 * type alone, and hashCode returns one fixed constant to match.
 */
package app.screen;

public final class ClearClick extends TranslateEvent {
    public static final ClearClick INSTANCE = new ClearClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClearClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1337160692;
    }

    @Override
    public final String toString() {
        return "ClearClick";
    }
}
