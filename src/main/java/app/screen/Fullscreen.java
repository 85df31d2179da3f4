/*
 * UiEvent that carries a text. Two Fullscreen events are equal when their texts are equal, and the
 * hash is the text's own hash code.
 */
package app.screen;

import app.camera.ui.Checks;
import util.Strings;

public final class Fullscreen extends UiEvent {
    public final String text;

    public Fullscreen(String text) {
        super();
        // The check runs before the assignment, so hashCode can call text.hashCode without a null
        // guard.
        Checks.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Fullscreen)) {
            return false;
        }
        Fullscreen other = (Fullscreen) o;
        if (!Checks.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.appendAndClose(new StringBuilder("Fullscreen(text="), text, ')');
    }
}
