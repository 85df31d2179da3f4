/*
 * Builds a bar when invoked with a composer and changed bits. An outer node gets a full-width
 * modifier. Inside it, a second node laid out by n0.c0_2.a is padded by the theme's screenPadding.
 * It holds an icon button, an optional label, an element given n0.v_2.E(rowScope, 1.0f), the
 * leadingIcon content and a conditional upgrade button. Both nodes go through the same sequence: a
 * U group, policy, locals, node creation and the setter calls.
 */
package app.ads.compose

import kotlin.jvm.internal.Lambda
import app.ui.content.D0_2
import app.ui.content.T1_2
import z0.I0_2

class SearchBarContent(
    val modifier: L0.q_2,
    val enabled: Boolean,
    val onClickLabel: I6.a_2,
    val label: String?,
    val leadingIcon: I6.f_2,
    val hasAction: Boolean,
    val onSearch: I6.c_2,
    val elevation: z0.e0_2,
    val showSpacer: Boolean
) : Lambda<Any?>(2), I6.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as z0.m_2
        // When the changed bits masked with 0xb equal 2 and B() returns true, only P() runs and
        // nothing is laid out. Otherwise the whole bar is emitted.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as z0.q_2).B()) {
            (composer as z0.q_2).P()
        } else {
            val boxModifier = androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.layout.d_2.c(L0.n_2.b, 1.0f)
            )
            val impl = composer as z0.q_2
            impl.U(733328855)
            val boxPolicy = n0.o_2.c(L0.b_2.x, false, impl)
            impl.U(-1323940314)
            val boxHash = impl.P
            val boxLocals = impl.p()
            // This factory, like the three setters read below, is reused when the second node is
            // created.
            val nodeFactory = g1.l_2.b
            val boxContent = androidx.compose.ui.layout.a_2.i(boxModifier)
            // layout nodes may only be built under a z0.d_2 applier
            val validApplier = impl.a is z0.d_2
            if (!validApplier) {
                v7.t_2.B()
                throw NullPointerException()
            }
            impl.X()
            if (impl.O) {
                impl.o(nodeFactory)
            } else {
                impl.i0()
            }
            val setPolicy = g1.l_2.e
            G.h_2.P(impl, boxPolicy, setPolicy)
            val setLocals = g1.l_2.d
            G.h_2.P(impl, boxLocals, setLocals)
            val setHash = g1.l_2.f
            // n0.v_2.t runs only when impl.O is true or when Z_2.G(impl.K(), boxHash) returns
            // false.
            if (impl.O || !app.camera.ui.Z_2.G(impl.K(), boxHash)) {
                n0.v_2.t(boxHash, impl, boxHash, setHash)
            }
            n0.v_2.q(0, boxContent, I0_2(impl), impl, 2058660585)

            val boxScope = androidx.compose.foundation.layout.b_2.a
            val padding = theme.Spacing.current(impl).screenPadding
            val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, padding)
            val verticalAlignment = L0.b_2.j0
            impl.U(693286680)
            val rowPolicy = n0.c0_2.a(n0.i_2.a, verticalAlignment, impl)
            impl.U(-1323940314)
            val rowHash = impl.P
            val rowLocals = impl.p()
            val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
            // validApplier was computed once for the outer node and is checked again here before
            // the second node is created.
            if (!validApplier) {
                v7.t_2.B()
                throw NullPointerException()
            }
            impl.X()
            if (impl.O) {
                impl.o(nodeFactory)
            } else {
                impl.i0()
            }
            G.h_2.P(impl, rowPolicy, setPolicy)
            G.h_2.P(impl, rowLocals, setLocals)
            if (impl.O || !app.camera.ui.Z_2.G(impl.K(), rowHash)) {
                n0.v_2.t(rowHash, impl, rowHash, setHash)
            }
            n0.v_2.q(0, rowContent, I0_2(impl), impl, 2058660585)

            val rowScope = n0.e0_2.a
            impl.U(25406276)
            // A new app.ui.render.I_2 is built and passed to f0 only when h(enabled) or
            // g(onClickLabel) returns true, or when the object from K() is z0.l_2.x. Otherwise the
            // earlier handler object is reused. elevation is not part of this check.
            val changedEnabled = impl.h(enabled)
            val action0 = onClickLabel
            val invalid = changedEnabled or impl.g(action0)
            var clickHandler = impl.K()
            val empty = z0.l_2.x
            if (invalid || clickHandler === empty) {
                clickHandler = app.ui.render.I_2(enabled, action0, elevation, 4)
                impl.f0(clickHandler)
            }
            val onIconClick = clickHandler as I6.a_2
            impl.t(false)
            z.d_2.l(
                onIconClick, null, false, null, null,
                V6.B_2.u(impl, -1732763955, TrailingIconContent(showSpacer, 0)),
                impl, 196608, 30
            )
            impl.U(25407047)
            // The label text is emitted only when label is non-null. The surrounding U and
            // t(false) calls run either way.
            if (label != null) {
                T1_2.b(
                    label, null, 0L, 0L, null, t1.D_2.i0, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, D0_2.c(impl).j,
                    impl, 196608, 0, 65502
                )
            }
            impl.t(false)
            androidx.compose.foundation.layout.a_2.d(n0.v_2.E(rowScope, 1.0f), impl)
            leadingIcon.d(rowScope, impl, 6)
            impl.U(-646222081)
            // The upgrade button is added only when hasAction is true and the tier is anything
            // other than billing.Tier.PREMIUM. Its handler wraps onSearch in g1.g0_2 and is
            // rebuilt only when g(onSearch) is true or K() gives z0.l_2.x.
            if (hasAction) {
                val tier = impl.m(session.TierLocals.LocalTier) as billing.Tier
                if (tier != billing.Tier.PREMIUM) {
                    impl.U(25407496)
                    val searchAction = onSearch
                    val changedSearch = impl.g(searchAction)
                    var searchHandler = impl.K()
                    if (changedSearch || searchHandler === empty) {
                        searchHandler = g1.g0_2(1, searchAction)
                        impl.f0(searchHandler)
                    }
                    val onSearchClick = searchHandler as I6.a_2
                    impl.t(false)
                    z.d_2.l(onSearchClick, null, false, null, null, TopBarSingletons.upgradeIcon, impl, 196608, 30)
                }
            }
            n0.v_2.v(impl, false, false, true, false)
            impl.t(false)
            // After the second node's groups are closed, v7.t_2.c is emitted in the outer scope
            // with boxScope.a(L0.b_2.f0).
            v7.t_2.c(boxScope.a(L0.b_2.f0), 0.0f, 0L, impl, 0, 6)
            n0.v_2.v(impl, false, true, false, false)
        }
        return x6.y_2.a
    }
}
