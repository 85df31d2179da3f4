/*
 * A data-free SwapLangClick event in the TranslateEvent family, shared as INSTANCE; equality goes
 * by type alone, and the hash is one constant.
 */
package app.screen;

public final class SwapLangClick extends TranslateEvent {
    public static final SwapLangClick INSTANCE = new SwapLangClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwapLangClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1400072050;
    }

    @Override
    public final String toString() {
        return "SwapLangClick";
    }
}
