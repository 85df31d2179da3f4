package app.theme;

import androidx.compose.ui.graphics.ColorKt;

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
        tint1 = ColorKt.Color(0xFFF9F9F9L);
        ColorKt.Color(0xFFFFFFFFL);
        tint2 = ColorKt.Color(0xFFF5F5F5L);
        tint3 = ColorKt.Color(0xFF388AE4L);
        tint4 = ColorKt.Color(0xFFEAF3FDL);
        tint5 = ColorKt.Color(0xFF996BFDL);
        tint6 = ColorKt.Color(0xFFF8F4FFL);
        tint7 = ColorKt.Color(0xFF69A042L);
        tint8 = ColorKt.Color(0xFFF0FCE8L);
        tint9 = ColorKt.Color(0xFFFF6F00L);
        tint10 = ColorKt.Color(0xFFFFF1D5L);
        tint11 = ColorKt.Color(0xFFD62D30L);
        tint12 = ColorKt.Color(0xFFFFF3F3L);
        tint13 = ColorKt.Color(0xFF1BBDD4L);
        tint14 = ColorKt.Color(0xFFEFFDFFL);
    }
}
