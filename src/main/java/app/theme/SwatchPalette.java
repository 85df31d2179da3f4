package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class SwatchPalette {
    public static final long shade1;
    public static final long shade10;
    public static final long shade11;
    public static final long shade12;
    public static final long shade13;
    public static final long shade14;
    public static final long shade15;
    public static final long shade16;
    public static final long shade2;
    public static final long shade3;
    public static final long shade4;
    public static final long shade5;
    public static final long shade6;
    public static final long shade7;
    public static final long shade8;
    public static final long shade9;

    static {
        shade1 = ColorKt.Color(0xFF1F1F1FL);
        shade2 = ColorKt.Color(0xFF0E0E0EL);
        shade3 = ColorKt.Color(0xFF404040L);
        shade4 = ColorKt.Color(0xFFECECECL);
        shade5 = ColorKt.Color(0xFF388AE4L);
        shade6 = ColorKt.Color(0xFF21314AL);
        shade7 = ColorKt.Color(0xFF996BFDL);
        shade8 = ColorKt.Color(0xFF2D1A4EL);
        shade9 = ColorKt.Color(0xFF69A042L);
        shade10 = ColorKt.Color(0xFF213810L);
        shade11 = ColorKt.Color(0xFFFF6F00L);
        shade12 = ColorKt.Color(0xFF442107L);
        shade13 = ColorKt.Color(0xFFD62D30L);
        shade14 = ColorKt.Color(0xFF38191AL);
        shade15 = ColorKt.Color(0xFF1BBDD4L);
        shade16 = ColorKt.Color(0xFF0C3237L);
    }
}
