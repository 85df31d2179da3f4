package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Palette {
    public static final long black;
    public static final long amber;
    public static final long blue;
    public static final long cyan;
    public static final long cyanFaded;
    public static final long green;
    public static final long orange;
    public static final long purple;

    public static final long red;
    public static final int transparent;
    public static final long white;
    public static final long yellow;

    static {
        transparent = 0;
        long black2 = ColorKt.Color(0xFF000000L);
        black = black2;
        long white2 = ColorKt.Color(0xFFFFFFFFL);
        white = white2;
        long cyan2 = ColorKt.Color(0xFF0B0B0BL);
        cyan = cyan2;
        purple = ColorKt.Color(0xFF6F6F6FL);
        green = ColorKt.Color(0xFF9F9F9FL);
        orange = ColorKt.Color(0xFFEFEFEFL);
        red = ColorKt.Color(0xFFEBEBEBL);
        blue = ColorKt.Color(0xFFE3E3E3L);
        yellow = ColorKt.Color(0xFFFFAE05L);
        ColorKt.Color(0xFFFDCF2BL);
        amber = ColorKt.Color(0xFFFCD178L);
        cyanFaded = ColorKt.Color(0xE6000000L | (cyan2 >>> 32 & 0xFFFFFFL)); // cyan with alpha 0.9
    }
}
