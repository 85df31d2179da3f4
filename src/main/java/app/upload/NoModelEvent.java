/*
 * Recognition event carrying a language string, which EventCollector passes along with the
 * model_not_downloaded message. The constructor rejects a null language through
 * Checks.checkNotNullParameter, so hashCode can call language.hashCode() without a guard. Events
 * with equal language strings are equal.
 */
package app.upload;

import app.camera.ui.Checks;
import util.Strings;

public final class NoModelEvent extends RecognitionEvent {
    public final String language;

    public NoModelEvent(String language) {
        super();
        Checks.checkNotNullParameter(language, "language");
        this.language = language;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoModelEvent)) {
            return false;
        }
        NoModelEvent noModelEvent = (NoModelEvent) obj;
        if (!Checks.areEqual(this.language, noModelEvent.language)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.language.hashCode();
    }

    public final String toString() {
        return Strings.appendAndClose(new StringBuilder("NoModel(language="), this.language, ')');
    }
}
