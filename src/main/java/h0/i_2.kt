/*
 * Runs one of four three-argument composable lambda bodies chosen by x, casting the captured
 * values y, z_3, X and Y as each body needs. The bodies share a remember pattern: open a group
 * with U and read the slot with K. A value is built and stored with f0 only when the slot holds
 * the empty marker z0.l_2.x, or, where g is checked, when an input changed; the group is then
 * closed with t(false). Case 2 returns a modifier, and the other cases return Unit.
 */
package h0

import e1.i0_2
import languages.LanguageItemActions
import languages.LanguageItemContents
import app.model.DownloadRequest
import app.ui.render.J0_2
import app.ui.render.t0_2
import z0.i1_2

/**
 * Lambda group taking three arguments: [x] selects which lambda body runs,
 * [y], [z_3], [X] and [Y] are its captured values.
 */
class i_2(o: Any?, o2: Any?, o3: Any?, o5: Any?, i1: Int) : kotlin.jvm.internal.l_2(3), I6.f_2 {
    @JvmField
    val x: Int = i1

    @JvmField
    val y: Any? = o

    @JvmField
    val z_3: Any? = o2

    @JvmField
    val X: Any? = o3

    @JvmField
    val Y: Any? = o5

    override fun d(o: Any?, o2: Any?, o3: Any?): Any? {
        var result: L0.q_2 = L0.n_2.b
        val unit = x6.y_2.a
        val empty = z0.l_2.x
        val selector = this.x
        val changedBit = 4
        val fourth = Y
        // Starts at 1 and drops to 0 only in case 2, when the brush is an R0.S_2 whose a equals
        // R0.r_2.g.
        var brushVisible = 1
        val third = X
        val second = this.z_3
        val first = y
        when (selector) {
            0 -> {
                val scope = o as G_2
                val composer = o2 as z0.m_2
                val intValue = (o3 as Number).toInt()
                // When the low bits (0xe) are unset, g(scope) adds 4 if true or 2 if false. For
                // example, intValue 16 becomes 18 when g is false, so the body may be skipped;
                // when g is true it becomes 20, which masks to 16, and the body always runs.
                if (((if ((intValue and 0xe) == 0) intValue or (if (!(composer as z0.q_2).g(scope)) 2 else changedBit) else intValue) and 0x5b) == 18) {
                    val impl = composer as z0.q_2
                    if (impl.B()) {
                        impl.P()
                        return unit
                    }
                }
                val transitionScope = first as u_2
                z0.r_2.a(scope, c.f_2(third as J0.v_2, second, transitionScope, 1), composer)
                val sizes = transitionScope.d
                // Stores the scope's a in the captured u_2's map d, keyed by the second captured
                // value; an earlier entry for that key is overwritten.
                sizes.put(second, (scope as H_2).a)
                val impl = composer as z0.q_2
                impl.U(-492369756)
                // A new o_2 is created only when the slot is empty; later recompositions pass the
                // stored instance to the captured callback.
                var remembered = impl.K()
                if (remembered === empty) {
                    remembered = o_2()
                    impl.f0(remembered)
                }
                impl.t(false)
                (fourth as I6.g_2).invoke(remembered as o_2, second, impl, 0)
                return unit
            }
            1 -> {
                val scope = o as I0.e_2
                val composer = o2 as z0.m_2
                (o3 as Number).toInt()
                val state = fourth as i1_2
                val impl = composer as z0.q_2
                impl.U(-492369756)
                var rememberedFactory = impl.K()
                if (rememberedFactory === empty) {
                    // The factory, and the state built from it, are each created once; their slots
                    // are checked only for emptiness, so later changes to scope or state do not
                    // rebuild them.
                    rememberedFactory = p0.u_2(scope, o0.q_2(state, 1))
                    impl.f0(rememberedFactory)
                }
                impl.t(false)
                val itemFactory = rememberedFactory as p0.u_2
                impl.U(-492369756)
                var rememberedState = impl.K()
                if (rememberedState === empty) {
                    rememberedState = i0_2(p0.x_2(itemFactory))
                    impl.f0(rememberedState)
                }
                impl.t(false)
                val layoutState = rememberedState as i0_2
                val prefetchState = first as p0.H_2?
                impl.U(-1523807258)
                // B3.a_2.c runs only when a non-null p0.H_2 was captured, but its group is opened
                // and closed either way.
                if (prefetchState != null) {
                    B3.a_2.c(prefetchState, itemFactory, layoutState, impl, 576)
                }
                impl.t(false)
                val modifier = second as L0.q_2
                val measure = third as I6.e_2
                impl.U(511388516)
                // The non-short-circuit or makes g run on both inputs; O_2 is rebuilt when either
                // input changed.
                val changed = impl.g(itemFactory) or impl.g(measure)
                var rememberedMeasure = impl.K()
                if (changed || rememberedMeasure === empty) {
                    rememberedMeasure = app.ui3.O_2(4, itemFactory, measure)
                    impl.f0(rememberedMeasure)
                }
                impl.t(false)
                e1.f0_2.b(layoutState, modifier, rememberedMeasure as I6.e_2, impl, 8, 0)
                return unit
            }
            2 -> {
                val receiver = o as L0.q_2
                val composer = o2 as z0.m_2
                (o3 as Number).toInt()
                val impl = composer as z0.q_2
                impl.U(1634330012)
                impl.U(-492369756)
                var remembered = impl.K()
                if (remembered === empty) {
                    remembered = i0.e_2.a(1.0f)
                    impl.f0(remembered)
                }
                impl.t(false)
                // Starts at 1.0f and is remembered, so t0_2 and the draw modifier share the same
                // i0.d_2 across recompositions.
                val alpha = remembered as i0.d_2
                val brush = first as R0.n_2?
                if (brush is R0.S_2 && brush.a == R0.r_2.g) {
                    brushVisible = 0
                }
                val manager = second as J0_2
                // The draw modifier is attached only when manager.b() is true, o1.F_2.b accepts
                // value.b, and the brush was not cleared. Otherwise L0.n_2.b is returned, not
                // receiver.
                if (manager.b()) {
                    val value = third as u1.y_2
                    if (o1.F_2.b(value.b) && brushVisible != 0) {
                        val selection = o1.F_2(value.b)
                        val blink = t0_2(alpha, null)
                        z0.r_2.c(value.a, selection, blink, impl)
                        result = androidx.compose.ui.draw.a_2.f(
                            receiver,
                            c.c_2(alpha, fourth as u1.r_2, value, manager, brush, 1)
                        )
                    }
                }
                impl.t(false)
                return result
            }
            else -> {
                o as n0.d0_2
                val composer = o2 as z0.m_2
                val intValue = (o3 as Number).toInt()
                // Mask 0x51: for example, intValue 16 gives 16, so the body may be skipped, while
                // 17 gives 17 and always runs.
                if ((intValue and 0x51) == 16) {
                    val impl = composer as z0.q_2
                    if (impl.B()) {
                        impl.P()
                        return unit
                    }
                }
                val request = first as DownloadRequest
                val installed = request.installed
                val impl = composer as z0.q_2
                // There are three states. An installed request shows installedContent with the
                // second value's action and a resource with noAction; an installing request shows
                // installingContent with the third value's action; any other request shows a
                // resource using the fourth value's action.
                if (installed) {
                    impl.U(1643016103)
                    z.d_2.l(second as I6.a_2, null, false, null, null, LanguageItemContents.installedContent, impl, 196608, 30)
                    app.camera.ui.Z_2.s(2131165337, LanguageItemActions.noAction, null, false, impl, 3120, 4)
                } else {
                    impl.U(1643016558)
                    if (request.installing) {
                        impl.U(1643016602)
                        z.d_2.l(third as I6.a_2, null, false, null, null, LanguageItemContents.installingContent, impl, 196608, 30)
                    } else {
                        impl.U(1643017157)
                        impl.U(1643017230)
                        // The layer block is rebuilt only when request changes.
                        val changed = impl.g(request)
                        var remembered = impl.K()
                        if (changed || remembered === empty) {
                            remembered = g1.a_2(request, 25)
                            impl.f0(remembered)
                        }
                        val layerBlock = remembered as I6.c_2
                        impl.t(false)
                        // result is still L0.n_2.b at this point, so the layer applies to an
                        // otherwise empty modifier.
                        val layered = androidx.compose.ui.graphics.a_2.n(result, layerBlock)
                        // The action is enabled only when request.source is non-null.
                        val enabled = request.source != null
                        app.camera.ui.Z_2.s(2131165343, fourth as I6.a_2, layered, enabled, impl, 0, 0)
                    }
                    // Each path closes as many groups as it opened: one when installed, two when
                    // installing, three otherwise.
                    impl.t(false)
                }
                impl.t(false)
                return unit
            }
        }
    }
}
