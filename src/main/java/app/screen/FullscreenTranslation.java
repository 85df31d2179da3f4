/*
 * A data-free FullscreenTranslation event in the TranslateEvent family, shared as INSTANCE; any
 * instances compare equal by type alone, and hashCode returns one fixed constant that agrees with
 * that.
 */
package app.screen;

public final class FullscreenTranslation extends TranslateEvent {
    public static final FullscreenTranslation INSTANCE = new FullscreenTranslation();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FullscreenTranslation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1909629341;
    }

    @Override
    public final String toString() {
        return "FullscreenTranslation";
    }
}
