/*
 * A data-free TargetLangClick event in the TranslateEvent family, shared as INSTANCE; any two
 * instances are equal by type and share one fixed hash code.
 */
package app.screen;

public final class TargetLangClick extends TranslateEvent {
    public static final TargetLangClick INSTANCE = new TargetLangClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TargetLangClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1585133424;
    }

    @Override
    public final String toString() {
        return "TargetLangClick";
    }
}
