/*
 * Draws one drawable resource chosen by kind, so ICON_1, ICON_2 and ICON_3 each draw a different
 * resource id through the same v0_2.a call.
 */
package app.photo.capture

import V0.b_2
import app.ui.content.v0_2

class IconComposable(private val kind: Int) : Function2<z0.m_2, Int, Unit> {
    override fun invoke(m: z0.m_2, i: Int) = renderIcon(m, i)

    fun renderIcon(m: z0.m_2, i: Int) {
        when (kind) {
            0 -> {
                // When i masked with 0xb equals 2 (i = 2 or 6 qualifies, i = 3 does not), m is
                // cast to z0.q_2, and if its B() returns true, P() is called and nothing is drawn.
                if ((i and 0xb) == 2) {
                    val q = m as z0.q_2
                    if (q.B()) {
                        q.P()
                        return
                    }
                }
                v0_2.a(b_2.R(2131165338, m), null, null, 0L, m, 56, 12)
            }
            1 -> {
                if ((i and 0xb) == 2) {
                    val q = m as z0.q_2
                    if (q.B()) {
                        q.P()
                        return
                    }
                }
                v0_2.a(b_2.R(2131165333, m), null, null, 0L, m, 56, 12)
            }
            else -> {
                if ((i and 0xb) == 2) {
                    val q = m as z0.q_2
                    if (q.B()) {
                        q.P()
                        return
                    }
                }
                v0_2.a(b_2.R(2131165352, m), null, null, 0L, m, 56, 12)
            }
        }
    }

    companion object {
        val ICON_1 = IconComposable(0)
        val ICON_2 = IconComposable(1)
        val ICON_3 = IconComposable(2)
    }
}
