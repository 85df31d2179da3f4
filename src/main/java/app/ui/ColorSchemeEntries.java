/*
 * Exposes the ColorScheme constants as one EnumEntries value, built once by
 * CameraScreenKt.enumEntries from ColorScheme.values() when the class initializes.
 */
package app.ui;

import app.camera.ui.CameraScreenKt;
import app.settings.ColorScheme;
import kotlin.enums.EnumEntries;

public abstract class ColorSchemeEntries {
    public static final EnumEntries colorSchemes;

    static {
        colorSchemes = CameraScreenKt.enumEntries(ColorScheme.values());
    }
}
