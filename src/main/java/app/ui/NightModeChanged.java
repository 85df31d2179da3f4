/*
 * A UI event reporting the new night mode flag. Two events are equal exactly when enabled matches,
 * and hashCode uses Boolean.hashCode, so equal events also hash the same.
 */
package app.ui;

public final class NightModeChanged extends UiEvent {
    public final boolean enabled;

    public NightModeChanged(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NightModeChanged)) {
                return false;
            }
            if (this.enabled != ((NightModeChanged)obj).enabled) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public String toString() {
        return util.Strings.appendAndClose(new StringBuilder("NightModeChanged(enabled="), this.enabled, ')');
    }
}
