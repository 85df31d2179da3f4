/*
 * A data-free FavoriteTranslation event in the TranslateEvent family, exposed as INSTANCE; equals
 * matches by type only, and hashCode returns a single fixed constant consistent with that.
 */
package app.screen;

public final class FavoriteTranslation extends TranslateEvent {
    public static final FavoriteTranslation INSTANCE = new FavoriteTranslation();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoriteTranslation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1212664540;
    }

    @Override
    public final String toString() {
        return "FavoriteTranslation";
    }
}
