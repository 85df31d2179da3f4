/*
 * History action carrying the Translation to delete. Two Delete actions are equal when their
 * translations are equal, and the hash is the translation's own, so equals and hashCode agree.
 */
package app.history2;

import app.history.Translation;
import app.camera.ui.Checks;

public final class Delete extends HistoryAction {
    public final Translation translation;

    public Delete(Translation translation) {
        super();
        // A null translation is rejected here, so hashCode and toString can use it without a null
        // check.
        Checks.checkNotNullParameter(translation, "translation");
        this.translation = translation;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Delete)) {
            return false;
        } else {
            Delete that = (Delete)o;
            return Checks.areEqual(translation, that.translation);
        }
    }

    public int hashCode() {
        return translation.hashCode();
    }

    public String toString() {
        return "Delete(translation=" + translation + ')';
    }
}
