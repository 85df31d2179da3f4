package app.theme;

import app.ui.content.j1_2;

public abstract class ShapeTokens {
    public static final j1_2 shapes;
    public static final s0.e_2 topSmallRoundedShape;
    public static final s0.e_2 bottomRoundedShape;
    public static final s0.e_2 bottomEndRoundedShape;

    static {
        // shapes: (4, 8, 10, 12, 16).
        shapes = new j1_2(s0.f_2.a(4.0f), s0.f_2.a(8.0f), s0.f_2.a(10.0f), s0.f_2.a(12.0f), s0.f_2.a(16.0f));

        // topSmallRoundedShape: RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
        topSmallRoundedShape = s0.f_2.b(12.0f, 12.0f, 0.0f, 0.0f, 12);
        bottomRoundedShape = s0.f_2.b(0.0f, 0.0f, 12.0f, 12.0f, 3);
        bottomEndRoundedShape = s0.f_2.b(0.0f, 0.0f, 10.0f, 0.0f, 11);
    }
}
