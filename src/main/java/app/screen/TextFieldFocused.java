/*
 * TranslateEvent that carries one focus flag; two events are equal exactly when their flags match.
 */
package app.screen;

public final class TextFieldFocused extends TranslateEvent {
    public final boolean focus;

    public TextFieldFocused(boolean focus) {
        this.focus = focus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextFieldFocused)) {
            return false;
        }
        TextFieldFocused other = (TextFieldFocused) o;
        return focus == other.focus;
    }

    @Override
    public final int hashCode() {
        // Uses the same values as Boolean.hashCode, so true hashes to 1231 and false to 1237.
        return focus ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return util.Strings.appendAndClose(new StringBuilder("TextFieldFocused(focus="), focus, ')');
    }
}
