/*
 * Holds the dark theme's colours as static constants that Compose code reads directly, with no
 * instance needed. Each value is built once, when the class is first initialised, and each accent
 * hue is paired with a matching Container value.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Declared abstract and holding only static members, so it acts as a namespace rather than
 * something to instantiate.
 */
public abstract class DarkPalette {
    /**
     * Each field is a long because Compose's Color is an inline value class, which Java sees as
     * its packed long.
     */
    public static final long background;
    public static final long greenContainer;
    public static final long orange;
    public static final long orangeContainer;
    public static final long red;
    public static final long redContainer;
    public static final long blue;
    public static final long blueContainer;
    public static final long surface;
    public static final long outline;
    public static final long onSurface;
    public static final long cyan;
    public static final long cyanContainer;
    public static final long purple;
    public static final long purpleContainer;
    public static final long green;

    static {
        // Each literal is an ARGB value that ColorKt.Color packs into the long kept in the field.
        background = ColorKt.Color(0xFF1F1F1FL);
        surface = ColorKt.Color(0xFF0E0E0EL);
        outline = ColorKt.Color(0xFF404040L);
        onSurface = ColorKt.Color(0xFFECECECL);
        // The accent literals from here down match LightPalette's exactly; only the neutrals and
        // Container values differ between themes.
        cyan = ColorKt.Color(0xFF388AE4L);
        cyanContainer = ColorKt.Color(0xFF21314AL);
        purple = ColorKt.Color(0xFF996BFDL);
        purpleContainer = ColorKt.Color(0xFF2D1A4EL);
        green = ColorKt.Color(0xFF69A042L);
        greenContainer = ColorKt.Color(0xFF213810L);
        orange = ColorKt.Color(0xFFFF6F00L);
        orangeContainer = ColorKt.Color(0xFF442107L);
        red = ColorKt.Color(0xFFD62D30L);
        redContainer = ColorKt.Color(0xFF38191AL);
        blue = ColorKt.Color(0xFF1BBDD4L);
        blueContainer = ColorKt.Color(0xFF0C3237L);
    }
}
