/*
 * A data-free FreeInputFocus event in the UiEvent family, not TranslateEvent, shared as INSTANCE;
 * equality is by type and the hash is one constant.
 */
package app.screen;

public final class FreeInputFocus extends UiEvent {
    public static final FreeInputFocus INSTANCE = new FreeInputFocus();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FreeInputFocus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1842018098;
    }

    @Override
    public final String toString() {
        return "FreeInputFocus";
    }
}
