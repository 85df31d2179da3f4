/*
 * An immutable snapshot of four drawer settings: color scheme, night mode, autoplay and offline
 * mode. copy$default derives a changed snapshot from an existing one, and equals and hashCode both
 * cover all four fields, so equal snapshots hash alike.
 */
package app.ui;

import app.camera.ui.Checks;
import app.settings.ColorScheme;
import app.settings.NightMode;

public final class DrawerState {
    public final ColorScheme colorScheme;
    public final NightMode nightMode;
    public final boolean autoplay;
    public final boolean offlineMode;

    public DrawerState(ColorScheme colorScheme, NightMode nightMode, boolean autoplay, boolean offlineMode) {
        this.colorScheme = colorScheme;
        this.nightMode = nightMode;
        this.autoplay = autoplay;
        this.offlineMode = offlineMode;
    }

    /**
     * Each set bit in mask keeps the old field in place of the argument: 1 is colorScheme, 2 is
     * nightMode, 4 is autoplay and 8 is offlineMode. For example, mask 9 takes colorScheme and
     * offlineMode from drawerState and takes nightMode and autoplay from the arguments.
     */
    public static DrawerState copy$default(DrawerState drawerState, ColorScheme colorScheme, NightMode nightMode, boolean autoplay, boolean offlineMode, int mask) {
        if ((mask & 1) != 0) {
            colorScheme = drawerState.colorScheme;
        }
        if ((mask & 2) != 0) {
            nightMode = drawerState.nightMode;
        }
        if ((mask & 4) != 0) {
            autoplay = drawerState.autoplay;
        }
        if ((mask & 8) != 0) {
            offlineMode = drawerState.offlineMode;
        }
        // The null checks run after merging, so a null argument is fine for a field whose mask bit
        // keeps the old value. The constructor itself checks nothing.
        Checks.checkNotNullParameter(colorScheme, "colorScheme");
        Checks.checkNotNullParameter(nightMode, "nightMode");
        return new DrawerState(colorScheme, nightMode, autoplay, offlineMode);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DrawerState)) {
                return false;
            }
            if (this.colorScheme != ((DrawerState)obj).colorScheme) {
                return false;
            }
            if (this.nightMode != ((DrawerState)obj).nightMode) {
                return false;
            }
            if (this.autoplay != ((DrawerState)obj).autoplay) {
                return false;
            }
            if (this.offlineMode != ((DrawerState)obj).offlineMode) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in order with multiplier 31: ((colorScheme*31 + nightMode)*31 +
        // autoplay)*31 + offlineMode. A null colorScheme or nightMode throws NullPointerException
        // here.
        return Boolean.hashCode(this.offlineMode) + (Boolean.hashCode(this.autoplay) + ((this.nightMode.hashCode() + (this.colorScheme.hashCode() * 31)) * 31)) * 31;
    }

    public String toString() {
        return util.Strings.appendAndClose(new StringBuilder("DrawerState(colorScheme=")
                .append(this.colorScheme).append(", nightMode=").append(this.nightMode).append(", autoplay=").append(this.autoplay)
                .append(", offlineMode="), this.offlineMode, ')');
    }
}
