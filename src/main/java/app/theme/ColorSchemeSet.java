package app.theme;

import app.ui.content.N_2;
import app.ui.content.P_2;

public abstract class ColorSchemeSet {
    public static final ExtraColors extraColors;
    public static final N_2 cyanScheme;
    public static final N_2 purpleScheme;
    public static final N_2 greenScheme;
    public static final N_2 orangeScheme;
    public static final N_2 redScheme;
    public static final N_2 blueScheme;


    static {
        N_2 baseScheme = P_2.e(ExtraPalette.tint1, Palette.black, Palette.white, Palette.cyan, Palette.orange,
                Palette.red, ExtraPalette.tint2, ExtraPalette.tint2, -201842689);

        extraColors = new ExtraColors(Palette.purple, Palette.green, Palette.green, ExtraPalette.tint3, ExtraPalette.tint5, ExtraPalette.tint7, ExtraPalette.tint9, ExtraPalette.tint11, ExtraPalette.tint13, Palette.white);
        cyanScheme = N_2.a(baseScheme, ExtraPalette.tint3, Palette.white, ExtraPalette.tint4, Palette.cyan);
        purpleScheme = N_2.a(baseScheme, ExtraPalette.tint5, Palette.white, ExtraPalette.tint6, Palette.cyan);
        greenScheme = N_2.a(baseScheme, ExtraPalette.tint7, Palette.white, ExtraPalette.tint8, Palette.cyan);
        orangeScheme = N_2.a(baseScheme, ExtraPalette.tint9, Palette.white, ExtraPalette.tint10, Palette.cyan);
        redScheme = N_2.a(baseScheme, ExtraPalette.tint11, Palette.white, ExtraPalette.tint12, Palette.cyan);
        blueScheme = N_2.a(baseScheme, ExtraPalette.tint13, Palette.white, ExtraPalette.tint14, Palette.cyan);
    }
}
