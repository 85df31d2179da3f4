/*
 * Fieldless view event with a shared INSTANCE. equals is true for any SwapLangClickEvent and
 * hashCode is fixed, so every instance counts as equal.
 */
package app.upload;

public final class SwapLangClickEvent extends ViewEvent {
    public static final SwapLangClickEvent INSTANCE = new SwapLangClickEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwapLangClickEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -951174896;
    }

    public final String toString() {
        return "SwapLangClick";
    }
}
