package app.theme;

import z0.j1_2;
import z0.q_2;

public abstract class SpacingLocal {
    public static final j1_2 provider;

    static {
        CaptureScreenContent value = CaptureScreenContent.flags;
        provider = new j1_2(value);
    }

    public static final Spacing getSpacing(z0.m_2 $composer) {
        j1_2 key = provider;
        return (Spacing) ((q_2) $composer).m(key);
    }
}
