/*
 * A data-free CopyTranslation event in the TranslateEvent family, shared as INSTANCE; any two
 * instances compare equal by type and share one constant hash code.
 */
package app.screen;

public final class CopyTranslation extends TranslateEvent {
    public static final CopyTranslation INSTANCE = new CopyTranslation();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CopyTranslation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1753661155;
    }

    @Override
    public final String toString() {
        return "CopyTranslation";
    }
}
