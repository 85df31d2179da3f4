package app.theme;

import o1.G_2;
import o1.u_2;

import t1.D_2;
import t1.q_2;
import t1.v_2;

import app.ui.content.U1_2;

public abstract class IconPresets {
    public static final U1_2 presets;

    static {
        D_2 weight = D_2.g0;
        q_2[] fonts = {
                V0.b_2.d(2131230727, D_2.Z),
                V0.b_2.d(2131230726, D_2.Y),
                V0.b_2.d(2131230723, D_2.f0),
                V0.b_2.d(2131230725, weight),
                V0.b_2.d(2131230724, D_2.h0),
                V0.b_2.d(2131230721, D_2.i0),
                V0.b_2.d(2131230722, D_2.j0),
                V0.b_2.d(2131230720, D_2.k0)
        };

        v_2 set = new v_2(P6.j_2.n0(fonts));
        z1.a_2 spacing = new z1.a_2(-0.25f);
        u_2 hAlign = new u_2();
        G_2 styleOf = new G_2(0L, set, spacing, hAlign, 16252639);

        U1_2 presets2 = new U1_2(
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(120), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(64), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(48), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(42), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(38), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(36), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(32), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(24), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(20), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(18), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(16), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(15), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(13), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(12), 0L, 0L, null, styleOf, null, null, weight, null, null),
                G_2.a(0, 0, 16777209, 0L, V0.b_2.J(9), 0L, 0L, null, styleOf, null, null, weight, null, null)
        );

        presets = presets2;
    }
}
