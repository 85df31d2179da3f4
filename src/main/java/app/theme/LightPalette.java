/*
 * Holds the light theme's colours as static constants, using the same names as DarkPalette so
 * theme code can read either palette. Unlike DarkPalette, it has no surface or onSurface field.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Like DarkPalette, this has only static members and is used as a namespace, not instantiated.
 */
public abstract class LightPalette {
    /**
     * Stored as the packed long form of a Compose Color, the same form DarkPalette uses.
     */
    public static final long background;
    public static final long orangeContainer;
    public static final long red;
    public static final long redContainer;
    public static final long blue;
    public static final long blueContainer;
    public static final long outline;
    public static final long cyan;
    public static final long cyanContainer;
    public static final long purple;
    public static final long purpleContainer;
    public static final long green;
    public static final long greenContainer;
    public static final long orange;

    static {
        background = ColorKt.Color(0xFFF9F9F9L);
        ColorKt.Color(0xFFFFFFFFL);
        outline = ColorKt.Color(0xFFF5F5F5L);
        // The accent literals equal DarkPalette's, so only background, outline and Container
        // values change between the two themes.
        cyan = ColorKt.Color(0xFF388AE4L);
        cyanContainer = ColorKt.Color(0xFFEAF3FDL);
        purple = ColorKt.Color(0xFF996BFDL);
        purpleContainer = ColorKt.Color(0xFFF8F4FFL);
        green = ColorKt.Color(0xFF69A042L);
        greenContainer = ColorKt.Color(0xFFF0FCE8L);
        orange = ColorKt.Color(0xFFFF6F00L);
        orangeContainer = ColorKt.Color(0xFFFFF1D5L);
        red = ColorKt.Color(0xFFD62D30L);
        redContainer = ColorKt.Color(0xFFFFF3F3L);
        blue = ColorKt.Color(0xFF1BBDD4L);
        blueContainer = ColorKt.Color(0xFFEFFDFFL);
    }
}
