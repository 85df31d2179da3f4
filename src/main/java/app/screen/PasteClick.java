/*
 * A data-free PasteClick event in the TranslateEvent family, shared as INSTANCE; equality goes by
 * type alone, and hashCode returns one fixed constant.
 */
package app.screen;

public final class PasteClick extends TranslateEvent {
    public static final PasteClick INSTANCE = new PasteClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PasteClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -575322258;
    }

    @Override
    public final String toString() {
        return "PasteClick";
    }
}
