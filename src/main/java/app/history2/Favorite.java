/*
 * History action carrying the Translation to mark as a favorite. Two Favorite actions are equal
 * when their translations are equal, and the hash is the translation's own, so equals and hashCode
 * agree.
 */
package app.history2;

import app.history.Translation;
import app.camera.ui.Checks;

public final class Favorite extends HistoryAction {
    public final Translation translation;

    public Favorite(Translation translation) {
        super();
        // A null translation is rejected here, so hashCode and toString can use it without a null
        // check.
        Checks.checkNotNullParameter(translation, "translation");
        this.translation = translation;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Favorite)) {
            return false;
        } else {
            Favorite that = (Favorite)o;
            return Checks.areEqual(translation, that.translation);
        }
    }

    public int hashCode() {
        return translation.hashCode();
    }

    public String toString() {
        return "Favorite(translation=" + translation + ')';
    }

}
