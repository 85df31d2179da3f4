package app.theme;

import androidx.compose.ui.graphics.a_2;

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
        shade1 = a_2.e(0xFF1F1F1FL);
        shade2 = a_2.e(0xFF0E0E0EL);
        shade3 = a_2.e(0xFF404040L);
        shade4 = a_2.e(0xFFECECECL);
        shade5 = a_2.e(0xFF388AE4L);
        shade6 = a_2.e(0xFF21314AL);
        shade7 = a_2.e(0xFF996BFDL);
        shade8 = a_2.e(0xFF2D1A4EL);
        shade9 = a_2.e(0xFF69A042L);
        shade10 = a_2.e(0xFF213810L);
        shade11 = a_2.e(0xFFFF6F00L);
        shade12 = a_2.e(0xFF442107L);
        shade13 = a_2.e(0xFFD62D30L);
        shade14 = a_2.e(0xFF38191AL);
        shade15 = a_2.e(0xFF1BBDD4L);
        shade16 = a_2.e(0xFF0C3237L);
    }
}
