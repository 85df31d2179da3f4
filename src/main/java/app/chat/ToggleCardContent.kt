/*
 * Draws one expandable card as a column padded on one side according to the speaker. At the top is
 * a header row with the headline, an arrow icon, the caption, a filler and a second icon whose
 * graphics layer depends on expandedState. Below it come a first content section, a label, a
 * spacer and a second section. Both sections receive the current expanded value, and the label
 * shows one line while collapsed. enabled and onChange reach both sections, while the other
 * callbacks and flags go only to the second, through AnimatedVisibilityContent.
 */
package app.chat

import components.autoMirrored
import conversation.Speaker
import kotlin.jvm.internal.Lambda
import theme.dimens

class ToggleCardContent(
    val condition: Speaker,
    val spacing: Float,
    val label: String,
    val headline: String,
    val textColor: Long,
    val caption: String,
    val expandedState: z0.e0_2<Boolean>,
    val tint: P0.k_2,
    val enabled: Boolean,
    val onChange: (Boolean) -> Unit,
    val visibleState: z0.e0_2<Boolean>,
    val dismissable: Boolean,
    val selected: Boolean,
    val onClick: () -> Unit,
    val onDismiss: () -> Unit,
    val onRetry: () -> Unit,
    val loading: Boolean,
    val onConfirm: () -> Unit
) : Lambda<Unit>(2), (z0.m_2, Int) -> Unit {
    override fun invoke(composer: z0.m_2, changed: Int) {
        // Content is emitted unless the change bits masked with 0xb equal exactly 2 and B()
        // returns true; in that case only P() runs. For changed 3, 3 and 0xb gives 3, so the card
        // is drawn.
        if ((changed and 0xb) != 2 || !(composer as z0.q_2).B()) {
            val composerImpl = composer as z0.q_2
            val base = L0.n_2.b
            // With isFirst() true the spacing is the second argument and the fourth is 0;
            // otherwise they swap, so spacing 8 gives (8, 0, 0, 0) or (0, 0, 8, 0).
            val side = condition
            // The spacing goes to the start or to the end, depending on the speaker's side
            val outerModifier = androidx.compose.foundation.layout.a_2.r(
                base,
                if (side.isFirst()) this@ToggleCardContent.spacing else 0f,
                0f,
                if (side.isFirst()) 0f else this@ToggleCardContent.spacing,
                0f,
                10
            )
            // Column: header row, then the collapsible parts
            composerImpl.U(-483455358)
            // The column and the row below follow the same order: U calls with their keys, reading
            // the key and locals, checking the applier, emitting through o(nodeFactory) when O is
            // true or i0() otherwise, setting policy and locals, and storing the key only when O
            // is true or K() differs from it.
            val columnPolicy = n0.u_2.a(n0.i_2.b, L0.b_2.l0, composerImpl)
            composerImpl.U(-1323940314)
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.p()
            val nodeFactory = g1.l_2.b
            val columnContent = androidx.compose.ui.layout.a_2.i(outerModifier)
            // validApplier is computed once and also guards the row; if composerImpl.a is not a
            // z0.d_2, v7.t_2.B() runs and a NullPointerException is thrown before the node is
            // emitted.
            val validApplier = composerImpl.a is z0.d_2
            if (!validApplier) {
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
            val setKey = g1.l_2.f
            if (composerImpl.O || composerImpl.K() != columnKey) {
                n0.v_2.t(columnKey, composerImpl, columnKey, setKey)
            }
            n0.v_2.q(0, columnContent, z0.I0_2(composerImpl), composerImpl, 2058660585)
            val columnScope = n0.x_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.o(base, dimens(composerImpl).padding)
            val rowAlignment = L0.b_2.j0
            composerImpl.U(693286680)
            val rowPolicy = n0.c0_2.a(n0.i_2.a, rowAlignment, composerImpl)
            composerImpl.U(-1323940314)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.p()
            val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
            if (!validApplier) {
                v7.t_2.B()
                throw NullPointerException()
            }
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.i0()
            }
            G.h_2.P(composerImpl, rowPolicy, setMeasurePolicy)
            G.h_2.P(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.K() != rowKey) {
                n0.v_2.t(rowKey, composerImpl, rowKey, setKey)
            }
            n0.v_2.q(0, rowContent, z0.I0_2(composerImpl), composerImpl, 2058660585)
            val rowScope = n0.e0_2.a
            // The headline and the caption share one style, one color and the same default text
            // arguments; only the string differs.
            val headlineStyle = app.ui.content.D0_2.c(composerImpl).m
            val headlineText = this@ToggleCardContent.headline
            val color = textColor
            app.ui.content.T1_2.b(headlineText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composerImpl, 0, 0, 65530)
            val arrowModifier = autoMirrored(
                androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.a_2.q(base, dimens(composerImpl).iconSpacing, 0.0f, 2),
                    12
                ),
                composerImpl
            )
            // Both header icons take textColor, like the header texts, so the whole row uses one
            // color.
            x0.v0_2.a(V0.b_2.R(2131165321, composerImpl), null, arrowModifier, color, composerImpl, 56, 0)
            val captionStyle = app.ui.content.D0_2.c(composerImpl).m
            app.ui.content.T1_2.b(caption, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0, 65530)
            androidx.compose.foundation.layout.a_2.d(n0.v_2.E(rowScope, 1f), composerImpl)
            // Graphics-layer block, remembered per expanded state
            composerImpl.U(532410298)
            val expandedState = this@ToggleCardContent.expandedState
            // The layer block is rebuilt only when g reports that expandedState changed or K()
            // returns z0.l_2.x; otherwise the block stored by f0 in an earlier pass is reused.
            val stateChanged = composerImpl.g(expandedState)
            var layerBlock = composerImpl.K()
            if (stateChanged || layerBlock === z0.l_2.x) {
                val block = t0.l_2(expandedState, 6)
                layerBlock = block
                composerImpl.f0(block)
            }

            @Suppress("UNCHECKED_CAST")
            val layer = layerBlock as (Any?) -> Unit
            composerImpl.t(false)
            val layerModifier = androidx.compose.ui.graphics.a_2.n(base, layer)
            x0.v0_2.a(V0.b_2.R(2131165322, composerImpl), null, layerModifier, color, composerImpl, 56, 0)
            n0.v_2.v(composerImpl, false, true, false, false)
            val expanded = expandedState.value
            val tint = this@ToggleCardContent.tint
            val enabled = this@ToggleCardContent.enabled
            val onChange = this@ToggleCardContent.onChange
            val visibleState = this@ToggleCardContent.visibleState
            // The first section gets columnScope, the expanded value read just above, and content
            // from j0.y_2 built with tint, enabled, onChange and visibleState.
            kotlin.jvm.internal.k_2.b(columnScope, expanded, null, null, null, null, V6.B_2.u(composerImpl, 397028382, j0.y_2(tint, enabled, onChange, visibleState)), composerImpl, 1572870, 30)
            val labelModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.c(base, 1f), dimens(composerImpl).padding, 0.0f, 2)
            // Collapsed text shows a single line
            val maxLines = if (expandedState.value) Integer.MAX_VALUE else 1
            val labelColor = app.ui.content.D0_2.b(composerImpl).a
            val labelStyle = o1.G_2.a(0, 3, 16711679, 0L, 0L, 0L, 0L, null, app.ui.content.D0_2.c(composerImpl).h, null, null, null, null, null)
            // Unlike the header texts, the label gets its own modifier, a color from D0_2.b, a
            // style built from D0_2.c(...).h, and the maxLines chosen above.
            app.ui.content.T1_2.b(label, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, null, labelStyle, composerImpl, 0, 48, 55288)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(base, dimens(composerImpl).padding), composerImpl)
            // expandedState is read again rather than reusing expanded, so the second section sees
            // the value current at this point.
            val expandedNow = expandedState.value
            val onDismiss = this@ToggleCardContent.onDismiss
            val onRetry = this@ToggleCardContent.onRetry
            val dismissable = this@ToggleCardContent.dismissable
            val selected = this@ToggleCardContent.selected
            val onClick = this@ToggleCardContent.onClick
            val loading = this@ToggleCardContent.loading
            val onConfirm = this@ToggleCardContent.onConfirm
            // The second section receives every remaining callback and flag, plus the enabled,
            // onChange and visibleState values shared with the first, bundled in
            // AnimatedVisibilityContent.
            kotlin.jvm.internal.k_2.b(columnScope, expandedNow, null, null, null, null, V6.B_2.u(composerImpl, -1828379129,
                AnimatedVisibilityContent(dismissable, selected, onClick, onDismiss, onRetry, loading, enabled, onChange, onConfirm, visibleState)
            ), composerImpl, 1572870, 30)
            n0.v_2.v(composerImpl, false, true, false, false)
        } else {
            (composer as z0.q_2).P()
        }
    }
}
