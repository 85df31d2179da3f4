package app.screen

import app.theme.AppColors
import app.theme.Spacing
import app.ui2.b1_2
import app.ui.content.A1_2
import app.ui.content.D0_2
import app.ui.content.T1_2
import z0.I0_2

class ScreenContent(
    private val title: String,
    private val headerActions: (Any?, Any?, Any?) -> Any?,
    private val focusRequester: P0.k_2,
    private val scrollState: b1_2,
    private val editable: Boolean,
    private val fontSize: Long,
    private val text: String,
    private val onTextChange: (Any?) -> Any?,
    private val placeholder: (Any?, Any?) -> Any?,
    private val overlay: K3.e_2,
    private val fieldState: z0.d0_2,
    private val footerStart: (Any?, Any?, Any?) -> Any?,
    private val footerEnd: (Any?, Any?, Any?) -> Any?,
) : (z0.m_2, Int) -> Unit {

    override operator fun invoke(composer: z0.m_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as z0.q_2).B()) {
            composer.P()
            return
        }
        renderContent(composer)
    }

    private fun renderContent(composer: z0.m_2) {
        val base = L0.n_2.b
        val topPadding = Spacing.current(composer).large
        val columnModifier = androidx.compose.foundation.layout.a_2.r(
            base, Spacing.current(composer).large, topPadding, Spacing.current(composer).large, 0.0F, 8)
        val composerImpl = composer as z0.q_2

        // Column
        composerImpl.U(-483455358)
        val columnPolicy = n0.u_2.a(n0.i_2.b, L0.b_2.l0, composerImpl)
        composerImpl.U(-1323940314)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.p()
        val nodeFactory = g1.l_2.b
        val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
        val hasApplier = composerImpl.a is z0.d_2
        if (!hasApplier) {
            v7.t_2.B()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = g1.l_2.e
        G.h_2.P(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = g1.l_2.d
        G.h_2.P(composerImpl, columnLocals, setLocals)
        val setHash = g1.l_2.f
        if (composerImpl.O || composerImpl.K() != columnHash) {
            n0.v_2.t(columnHash, composerImpl, columnHash, setHash)
        }
        n0.v_2.q(0, columnContent, I0_2(composerImpl), composerImpl, 2058660585)
        val columnScope = n0.x_2.a

        // Header row
        val headerModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0F)
        composerImpl.U(693286680)
        val rowArrangement = n0.i_2.a
        val rowAlignment = L0.b_2.i0
        val headerPolicy = n0.c0_2.a(rowArrangement, rowAlignment, composerImpl)
        composerImpl.U(-1323940314)
        val headerHash = composerImpl.P
        val headerLocals = composerImpl.p()
        val headerContent = androidx.compose.ui.layout.a_2.i(headerModifier)
        if (!hasApplier) {
            v7.t_2.B()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.i0()
        }
        G.h_2.P(composerImpl, headerPolicy, setMeasurePolicy)
        G.h_2.P(composerImpl, headerLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != headerHash) {
            n0.v_2.t(headerHash, composerImpl, headerHash, setHash)
        }
        n0.v_2.q(0, headerContent, I0_2(composerImpl), composerImpl, 2058660585)
        val rowScope = n0.e0_2.a
        val titleColor = AppColors.current(composerImpl).primaryText
        val titleStyle = D0_2.c(composerImpl).m
        T1_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composerImpl, 0, 0, 65530)
        androidx.compose.foundation.layout.a_2.d(n0.v_2.E(rowScope, 1.0F), composerImpl)
        headerActions(rowScope, composerImpl, 6)
        n0.v_2.v(composerImpl, false, true, false, false)

        // Text field box
        val boxModifier = n0.v_2.D(columnScope,
            androidx.compose.foundation.layout.a_2.r(base, 0.0F, Spacing.current(composerImpl).medium, 0.0F, 0.0F, 13),
            1.0F)
        composerImpl.U(733328855)
        val boxPolicy = n0.o_2.c(L0.b_2.x, false, composerImpl)
        composerImpl.U(-1323940314)
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.p()
        val boxContent = androidx.compose.ui.layout.a_2.i(boxModifier)
        if (!hasApplier) {
            v7.t_2.B()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.i0()
        }
        G.h_2.P(composerImpl, boxPolicy, setMeasurePolicy)
        G.h_2.P(composerImpl, boxLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != boxHash) {
            n0.v_2.t(boxHash, composerImpl, boxHash, setHash)
        }
        n0.v_2.q(0, boxContent, I0_2(composerImpl), composerImpl, 2058660585)
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        val requester = this.focusRequester
        val fieldModifier = androidx.compose.foundation.a_2.l(
            androidx.compose.ui.focus.a_2.j(fillMaxSize, requester), scrollState)
        composerImpl.U(870832315)
        val rememberedSource = composerImpl.K()
        val empty = z0.l_2.x
        val interactionSource =
            (if (rememberedSource === empty) n0.v_2.p(composerImpl) else rememberedSource) as m0.m_2
        composerImpl.t(false)
        composerImpl.U(870832441)
        var onClick = composerImpl.K()
        if (onClick === empty) {
            onClick = h1.a0_2(requester, 22)
            composerImpl.f0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = onClick as () -> Any?
        composerImpl.t(false)
        val clickableModifier =
            androidx.compose.foundation.a_2.h(fieldModifier, interactionSource, null, false, null, clickAction, 28)
        val readOnly = !editable
        val baseStyle = D0_2.c(composerImpl).k
        val fieldStyle = o1.G_2.a(0, 0, 16777213, 0L, fontSize, 0L, 0L, null, baseStyle, null, null, null, null, null)
        val shape = R0.K_2.a
        val transparent = R0.r_2.f
        val colors = A1_2.d(0L, 0L, transparent, transparent, transparent, transparent, 0L, 0L, composerImpl,
            2147477455)
        composerImpl.U(870832765)
        val text = this.text
        val textChanged = composerImpl.g(text)
        var textCallback = composerImpl.K()
        if (textChanged || textCallback === empty) {
            textCallback = C1.d_2(25, text, fieldState)
            composerImpl.f0(textCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val fieldCallback = textCallback as (Any?) -> Any?
        composerImpl.t(false)
        app.camera.ui.Z_2.z(text, onTextChange, clickableModifier, false, readOnly, fieldStyle, null, placeholder, null, null,
            null, null, null, false, null, null, null, false, 0, 0, fieldCallback, null, shape, colors, null,
            composerImpl, 0, 0, 384, 19922760)
        b1.s_2.f(overlay, null, composerImpl, 0, 2)
        n0.v_2.v(composerImpl, false, true, false, false)
        v7.t_2.c(null, 0.0F, 0L, composerImpl, 0, 7)

        // Footer row
        val footerModifier = androidx.compose.foundation.layout.a_2.q(base, 0.0F, Spacing.current(composerImpl).small, 1)
        composerImpl.U(693286680)
        val footerPolicy = n0.c0_2.a(rowArrangement, rowAlignment, composerImpl)
        composerImpl.U(-1323940314)
        val footerHash = composerImpl.P
        val footerLocals = composerImpl.p()
        val footerContent = androidx.compose.ui.layout.a_2.i(footerModifier)
        if (!hasApplier) {
            v7.t_2.B()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.i0()
        }
        G.h_2.P(composerImpl, footerPolicy, setMeasurePolicy)
        G.h_2.P(composerImpl, footerLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != footerHash) {
            n0.v_2.t(footerHash, composerImpl, footerHash, setHash)
        }
        n0.v_2.q(0, footerContent, I0_2(composerImpl), composerImpl, 2058660585)
        footerStart(rowScope, composerImpl, 6)
        androidx.compose.foundation.layout.a_2.d(n0.v_2.E(rowScope, 1.0F), composerImpl)
        footerEnd(rowScope, composerImpl, 6)
        n0.v_2.v(composerImpl, false, true, false, false)
        n0.v_2.v(composerImpl, false, true, false, false)
    }
}
