/*
 * A data-free TranslateClick event in the TranslateEvent family, shared as INSTANCE; equality is
 * by type alone, and hashCode returns one fixed constant.
 */
package app.screen;

public final class TranslateClick extends TranslateEvent {
    public static final TranslateClick INSTANCE = new TranslateClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslateClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 733146387;
    }

    @Override
    public final String toString() {
        return "TranslateClick";
    }
}
