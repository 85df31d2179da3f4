/*
 * TranslateEvent that carries the source text as typed. Two events are equal when their texts are
 * equal, including two empty strings, and the hash is the text's hash.
 */
package app.screen;

import app.camera.ui.Checks;
import util.Strings;

public final class SourceTextInput extends TranslateEvent {
    public final String text;

    public SourceTextInput(String text) {
        super();
        // The check comes before the assignment, so the text stored here is never null and
        // hashCode needs no guard.
        Checks.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceTextInput)) {
            return false;
        }
        SourceTextInput other = (SourceTextInput) o;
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
        return Strings.appendAndClose(new StringBuilder("SourceTextInput(text="), text, ')');
    }
}
