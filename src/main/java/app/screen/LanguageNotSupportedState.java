/*
 * Event for an unsupported language that carries no data: hashCode is always 0 and toString always
 * shows a null language.
 */
package app.screen;

import app.camera.ui.Checks;

public final class LanguageNotSupportedState extends DefinedEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageNotSupportedState)) {
            return false;
        }
        ((LanguageNotSupportedState) obj).getClass();
        // Both sides are null here, so the answer does not depend on either instance.
        return Checks.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "LanguageNotSupported(language=null)";
    }
}
