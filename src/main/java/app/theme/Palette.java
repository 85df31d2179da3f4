/*
 * Defines shared color constants once in a static initializer from 32-bit ARGB literals, plus one
 * color derived from another. Because of that derivation, text must be assigned before textFaded.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Palette {
    public static final long black;
    public static final long amber;
    public static final long blue;
    public static final long text;
    public static final long textFaded;
    public static final long textLighter;
    public static final long surfaceVariant;
    public static final long textLight;

    public static final long onSurfaceVariant;
    public static final int transparent;
    public static final long white;
    public static final long yellow;

    static {
        transparent = 0;
        black = ColorKt.Color(0xFF000000L);
        white = ColorKt.Color(0xFFFFFFFFL);
        text = ColorKt.Color(0xFF0B0B0BL);
        textLight = ColorKt.Color(0xFF6F6F6FL);
        textLighter = ColorKt.Color(0xFF9F9F9FL);
        surfaceVariant = ColorKt.Color(0xFFEFEFEFL);
        onSurfaceVariant = ColorKt.Color(0xFFEBEBEBL);
        blue = ColorKt.Color(0xFFE3E3E3L);
        yellow = ColorKt.Color(0xFFFFAE05L);
        ColorKt.Color(0xFFFDCF2BL);
        amber = ColorKt.Color(0xFFFCD178L);
        // Shifting the packed text color right by 32 recovers its ARGB, the mask keeps the three
        // RGB bytes, and 0xE6 supplies the new alpha byte before repacking.
        textFaded = ColorKt.Color(0xE6000000L | (text >>> 32 & 0xFFFFFFL)); // text with alpha 0.9
    }
}
