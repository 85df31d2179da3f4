package app.theme;

import R0.r_2;

import androidx.compose.ui.graphics.a_2;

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
        long black2 = a_2.e(0xFF000000L);
        black = black2;
        long white2 = a_2.e(0xFFFFFFFFL);
        white = white2;
        long cyan2 = a_2.e(0xFF0B0B0BL);
        cyan = cyan2;
        purple = a_2.e(0xFF6F6F6FL);
        green = a_2.e(0xFF9F9F9FL);
        orange = a_2.e(0xFFEFEFEFL);
        red = a_2.e(0xFFEBEBEBL);
        blue = a_2.e(0xFFE3E3E3L);
        yellow = a_2.e(0xFFFFAE05L);
        a_2.e(0xFFFDCF2BL);
        amber = a_2.e(0xFFFCD178L);
        cyanFaded = r_2.b(cyan2, 0.9f);
    }
}
