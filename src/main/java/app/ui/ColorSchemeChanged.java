/*
 * A UI event carrying the ColorScheme that was picked. The constructor passes scheme to
 * Checks.checkNotNullParameter before storing it, and both equality and hashCode depend on that
 * scheme alone.
 */
package app.ui;

import app.camera.ui.Checks;
import app.settings.ColorScheme;

public final class ColorSchemeChanged extends UiEvent {
    public final ColorScheme scheme;

    public ColorSchemeChanged(ColorScheme scheme) {
        super();
        Checks.checkNotNullParameter(scheme, "scheme");
        this.scheme = scheme;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ColorSchemeChanged)) {
                return false;
            }
            // Schemes are compared by reference, which matches equality for the enum constants
            // that ColorSchemeEntries lists.
            if (this.scheme != ((ColorSchemeChanged)obj).scheme) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.scheme.hashCode();
    }

    public String toString() {
        return "ColorSchemeChanged(scheme=" + this.scheme + ")";
    }
}
