/*
 * Draws two labels through composer calls. DiagonalPremiumLabel renders a localized text with an
 * AdGlowModifier in badgeColor inside ImageUtils.GradientBox. SectionTitle emits an icon followed
 * by a title. Each method builds a dirty mask of three bits per argument, skips drawing when that
 * mask and composerImpl.B() allow it, and leaves an object holding its arguments on whatever
 * composerImpl.v() returns.
 */
package app.ui;

import app.ads.compose.AdGlowModifier;
import app.camera.ui.Checks;
import app.camera.ui.ImageUtils;
import app.chat.DelegatingComposable;
import app.lambda.ScreenLambda;
import app.theme.Palette;
import app.theme.SpacingLocal;
import kotlin.jvm.functions.Function0;
import n0.c0_2;
import app.ui.content.D0_2;
import app.ui.content.T1_2;
import app.ui.content.U1_2;
import app.ui.content.V1_2;
import app.ui.content.v0_2;
import z0.I0_2;
import z0.p0_2;
import z0.u0_2;

public abstract class LabelComposables {
    /**
     * These colors are read once from Palette. badgeColor backs the diagonal label, and textColor
     * tints its text as well as both parts of SectionTitle.
     */
    public static final long badgeColor;
    public static final long accentColor;
    public static final long textColor;
    static {
        int transparent = Palette.transparent;
        badgeColor = Palette.yellow;
        accentColor = Palette.accent;
        textColor = Palette.white;
    }

    public static final void DiagonalPremiumLabel(Function0 onClick, L0.q_2 modifier, z0.m_2 composer, int changed, int defaults) {
        Checks.checkNotNullParameter(onClick, "onClick");
        z0.q_2 composerImpl = (z0.q_2) composer;
        composerImpl.V(1845499440);
        // Bits 1 to 3 of dirty describe onClick. They are set to changed | 6 when defaults bit 1
        // marks onClick as defaulted. Otherwise, unless changed already fills the 14 group, they
        // get 4 or 2 from composerImpl.i(onClick). Bits 4 to 6 do the same for the modifier with
        // 0x30, 0x20 or 16.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        }
        else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.i(onClick) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        L0.q_2 labelModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            labelModifier = modifier;
        }
        else if ((changed & 0x70) == 0) {
            labelModifier = modifier;
            dirty |= (composerImpl.g(modifier) ? 0x20 : 16);
        }
        else {
            labelModifier = modifier;
        }
        // The mask 0x5B keeps bit 0 and the lowest bit of each group, and 18 means onClick gave 2
        // or 6 and the modifier gave 16 or 0x30. For example, onClick 2 with a defaulted modifier
        // gives 0x32 & 0x5B = 18, while onClick 4 gives 16 and the label is drawn.
        if ((dirty & 0x5B) == 18 && composerImpl.B()) {
            composerImpl.P();
        }
        else {
            if (modifierDefault != 0) {
                // The default modifier is resolved only when the body runs. In that case, the
                // object stored on the scope below carries the resolved value.
                labelModifier = L0.n_2.b;
            }
            String s = V0.b_2.X(2131689737, composerImpl);
            o1.G_2 baseStyle = ((U1_2) composerImpl.m(V1_2.a)).n;
            t1.D_2 weight = t1.D_2.k0;
            t1.z_2 fontStyle = new t1.z_2(1);
            o1.G_2 textStyle0 = o1.G_2.a(0, 0, 16777202, textColor, 0L, 0L, 0L, null, baseStyle, null, fontStyle, weight, null, null);
            Checks.checkNotNullParameter(labelModifier, "$this$drawDiagonalLabel");
            Checks.checkNotNullParameter(s, "text");
            // The label modifier is chained with an AdGlowModifier before GradientBox receives it.
            // onClick reaches GradientBox only inside ScreenLambda with code 11.
            ImageUtils.GradientBox(v7.t_2.r(labelModifier, new AdGlowModifier(s, textStyle0, badgeColor)), V6.B_2.u(composerImpl, -1009780948, new ScreenLambda(onClick, 11)), composerImpl, 0x30, 0);
        }
        u0_2 scopeUpdate0 = composerImpl.v();
        if (scopeUpdate0 != null) {
            scopeUpdate0.d = new DelegatingComposable(onClick, labelModifier, changed, defaults, 1);
        }
    }

    public static final void SectionTitle(int icon, int changed, z0.m_2 composer, String title) {
        z0.q_2 composerImpl = (z0.q_2) composer;
        composerImpl.V(873631303);
        int dirty;
        // Uses the same bit layout as above: icon fills the 14 group through composerImpl.e, and
        // title fills the 0x70 group through composerImpl.g.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.e(icon) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= (composerImpl.g(title) ? 0x20 : 16);
        }
        if ((dirty & 0x5B) == 18 && composerImpl.B()) {
            composerImpl.P();
        }
        else {
            L0.h_2 verticalAlignment = L0.b_2.j0;
            composerImpl.U(693286680);
            L0.n_2 modifierCompanion = L0.n_2.b;
            e1.J_2 measurePolicy = c0_2.a(n0.i_2.a, verticalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            p0_2 localMap = composerImpl.p();
            g1.m_2.T.getClass();
            g1.k_2 nodeConstructor = g1.l_2.b;
            H0.b_2 skippableUpdate = androidx.compose.ui.layout.a_2.i(modifierCompanion);
            // The layout steps run only when composerImpl.a is a z0.d_2. Otherwise v7.t_2.B() is
            // called, and throw null raises NullPointerException if that call returns.
            if (!(composerImpl.a instanceof z0.d_2)) {
                v7.t_2.B();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            }
            else {
                composerImpl.i0();
            }
            G.h_2.P(composerImpl, measurePolicy, g1.l_2.e);
            G.h_2.P(composerImpl, localMap, g1.l_2.d);
            g1.j_2 setCompositeKeyHash = g1.l_2.f;
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), compositeKeyHash)) {
                n0.v_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            n0.v_2.q(0, skippableUpdate, new I0_2(composerImpl), composerImpl, 2058660585);
            L0.q_2 iconModifier = androidx.compose.foundation.layout.d_2.h(modifierCompanion, 24);
            U0.b_2 painter = V0.b_2.R(icon, composerImpl);
            v0_2.a(painter, null, iconModifier, textColor, composerImpl, 3512, 0);
            // Shifting dirty right by 3 moves title's bits into the first group for T1_2.b; for
            // example, an unchanged title's 16 becomes 2. The title gets the medium spacing as the
            // first of its four spacing values.
            T1_2.b(title, androidx.compose.foundation.layout.a_2.r(modifierCompanion, SpacingLocal.getSpacing(composerImpl).getMd(), 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null,
                    t1.D_2.h0, null, 0L, null, null, 0L, 0, false, 0, 0, null, D0_2.c(composerImpl).m, composerImpl,
                    (dirty >> 3 & 14) | 0x30180, 0, 65496);
            n0.v_2.v(composerImpl, false, true, false, false);
        }
        u0_2 scopeUpdate0 = composerImpl.v();
        if (scopeUpdate0 != null) {
            scopeUpdate0.d = new SectionTitleRestart(icon, title, changed);
        }
    }
}
