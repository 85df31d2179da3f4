/*
 * Draws one of two painters, chosen by filled, through v0_2.a. variant decides whether a modifier
 * from Z_2.J is passed.
 */
package app.ads.compose

import kotlin.jvm.internal.Lambda
import app.ui.content.v0_2

class TrailingIconContent(
    val filled: Boolean,
    val variant: Int
) : Lambda<Any?>(2), I6.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        drawIcon(p1 as z0.m_2, (p2 as Number).toInt())
        return x6.y_2.a
    }

    fun drawIcon(composer: z0.m_2, changed: Int) {
        when (variant) {
            0 -> {
                // The icon is drawn unless changed and 0xb equals 2 and B() returns true. In that
                // case only P() runs and the method returns early.
                if ((changed and 0xb) == 2 && (composer as z0.q_2).B()) {
                    (composer as z0.q_2).P()
                    return
                }
                val modifier = app.camera.ui.Z_2.J(L0.n_2.b, composer)
                val impl = composer as z0.q_2
                // Each choice of filled calls U with its own constant before V0.b_2.R, and both
                // paths reach the single t(false) after.
                val painter = if (filled) {
                    impl.U(529728630)
                    V0.b_2.R(2131165360, impl)
                } else {
                    impl.U(529728723)
                    V0.b_2.R(2131165320, impl)
                }
                impl.t(false)
                v0_2.a(painter, null, modifier, 0L, composer, 56, 8)
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as z0.q_2).B()) {
                    (composer as z0.q_2).P()
                    return
                }
                val impl = composer as z0.q_2
                val painter = if (filled) {
                    impl.U(294063896)
                    V0.b_2.R(2131165347, impl)
                } else {
                    impl.U(294063985)
                    V0.b_2.R(2131165346, impl)
                }
                impl.t(false)
                // No modifier is passed here, and the last argument is 12 rather than the 8 used
                // in variant 0.
                v0_2.a(painter, null, null, 0L, composer, 56, 12)
            }
        }
    }
}
