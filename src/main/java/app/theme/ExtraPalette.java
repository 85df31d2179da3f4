package app.theme;

import androidx.compose.ui.graphics.a_2;

public abstract class ExtraPalette {
    public static final long tint1;
    public static final long tint10;
    public static final long tint11;
    public static final long tint12;
    public static final long tint13;
    public static final long tint14;
    public static final long tint2;
    public static final long tint3;
    public static final long tint4;
    public static final long tint5;
    public static final long tint6;
    public static final long tint7;
    public static final long tint8;
    public static final long tint9;

    static {
        tint1 = a_2.e(0xFFF9F9F9L);
        a_2.e(0xFFFFFFFFL);
        tint2 = a_2.e(0xFFF5F5F5L);
        tint3 = a_2.e(0xFF388AE4L);
        tint4 = a_2.e(0xFFEAF3FDL);
        tint5 = a_2.e(0xFF996BFDL);
        tint6 = a_2.e(0xFFF8F4FFL);
        tint7 = a_2.e(0xFF69A042L);
        tint8 = a_2.e(0xFFF0FCE8L);
        tint9 = a_2.e(0xFFFF6F00L);
        tint10 = a_2.e(0xFFFFF1D5L);
        tint11 = a_2.e(0xFFD62D30L);
        tint12 = a_2.e(0xFFFFF3F3L);
        tint13 = a_2.e(0xFF1BBDD4L);
        tint14 = a_2.e(0xFFEFFDFFL);
    }
}
