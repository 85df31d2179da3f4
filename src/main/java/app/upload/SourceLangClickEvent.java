/*
 * Fieldless view event with a shared INSTANCE. equals is true for any SourceLangClickEvent and
 * hashCode is fixed, so every instance counts as equal.
 */
package app.upload;

public final class SourceLangClickEvent extends ViewEvent {
    public static final SourceLangClickEvent INSTANCE = new SourceLangClickEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceLangClickEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1195764408;
    }

    public final String toString() {
        return "SourceLangClick";
    }
}
