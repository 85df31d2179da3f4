/*
 * History action carrying the Translation the user picked. Two Select actions are equal when their
 * translations are equal, and the hash is the translation's own, so equals and hashCode agree.
 */
package app.history2;

import app.history.Translation;
import app.camera.ui.Checks;

public final class Select extends HistoryAction {
    public final Translation translation;

    public Select(Translation translation) {
        super();
        // A null translation is rejected here, so hashCode and toString can use it without a null
        // check.
        Checks.checkNotNullParameter(translation, "translation");
        this.translation = translation;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Select)) {
            return false;
        } else {
            Select that = (Select)o;
            return Checks.areEqual(translation, that.translation);
        }
    }

    public int hashCode() {
        return translation.hashCode();
    }

    public String toString() {
        return "Select(translation=" + translation + ')';
    }

}
