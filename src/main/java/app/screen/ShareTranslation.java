/*
 * A data-free ShareTranslation event in the TranslateEvent family, shared as INSTANCE; equality
 * goes by type alone, and hashCode returns one fixed constant.
 */
package app.screen;

public final class ShareTranslation extends TranslateEvent {
    public static final ShareTranslation INSTANCE = new ShareTranslation();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareTranslation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -924502197;
    }

    @Override
    public final String toString() {
        return "ShareTranslation";
    }
}
