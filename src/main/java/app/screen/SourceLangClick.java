/*
 * A data-free SourceLangClick event in the TranslateEvent family, shared as INSTANCE; any two
 * instances are equal by type and share one constant hash code.
 */
package app.screen;

public final class SourceLangClick extends TranslateEvent {
    public static final SourceLangClick INSTANCE = new SourceLangClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceLangClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1205767494;
    }

    @Override
    public final String toString() {
        return "SourceLangClick";
    }
}
