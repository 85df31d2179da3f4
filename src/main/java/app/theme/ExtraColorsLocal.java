package app.theme;

import z0.j1_2;
import z0.q_2;

public abstract class ExtraColorsLocal {
    public static final j1_2 provider;

    static {
        CaptureScreenContent value = CaptureScreenContent.selected;
        provider = new j1_2(value);
    }

    public static final ExtraColors getExtraColors(z0.m_2 $composer) {
        j1_2 key = provider;
        return (ExtraColors) ((q_2) $composer).m(key);
    }
}
