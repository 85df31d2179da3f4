/*
 * Fieldless view event with a shared INSTANCE. equals is true for any TargetLangClickEvent and
 * hashCode is fixed, so every instance counts as equal.
 */
package app.upload;

public final class TargetLangClickEvent extends ViewEvent {
    public static final TargetLangClickEvent INSTANCE = new TargetLangClickEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetLangClickEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 308301970;
    }

    public final String toString() {
        return "TargetLangClick";
    }
}
