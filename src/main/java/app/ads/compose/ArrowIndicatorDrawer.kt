/*
 * Builds a small closed triangle path and draws it in the draw scope. Its position comes from the
 * upper 32 bits of the value read from sizeState. The side in indicatorStyle picks the branch: a
 * triangle with its apex above the anchor at y 0, one with its apex below at a height from the
 * draw scope, or a sideways arrow at half that height whose direction depends on align and rtl.
 */
package app.ads.compose

import widgets.addLeadingArrow
import widgets.addTrailingArrow
import widgets.readSize

class ArrowIndicatorDrawer(
    val rtl: Boolean,
    val indicatorStyle: IndicatorStyle,
    val offset: Long,
    val sizeState: z0.e0_2<A1.l_2>,
    val thickness: Int,
) : (T0.h_2) -> Unit {
    override fun invoke(drawScope: T0.h_2) {
        val state = sizeState
        val style = indicatorStyle
        val isRtl = rtl
        // In RTL this is the upper half of readSize minus the upper half of state.value.a times
        // scale, so 200 - 40 * 2 = 120. Otherwise it is the upper half times scale.
        val x1 = if (isRtl) {
            (readSize(state) shr 32).toInt() - (state.value.a shr 32).toInt() * style.scale
        } else {
            (readSize(state) shr 32).toInt() * style.scale
        }
        val path = androidx.compose.ui.graphics.a_2.i()
        when (style.side) {
            L0.b_2.k0 -> {
                val x = l3.l_2.c(x1, 0f)
                path.f(Q0.c_2.d(x), Q0.c_2.e(x))
                path.e(Q0.c_2.d(x) - thickness, Q0.c_2.e(x))
                path.e(Q0.c_2.d(x), Q0.c_2.e(x) - thickness)
                path.e(Q0.c_2.d(x) + thickness, Q0.c_2.e(x))
                path.e(Q0.c_2.d(x), Q0.c_2.e(x))
            }

            L0.b_2.j0 -> {
                val xy = Q0.f_2.b(drawScope.R().b()) / 2
                val decoStart = L0.b_2.l0
                val align = style.align
                var start2LeftPad = if (!isRtl) {
                    if (align == decoStart) (readSize(state) shr 32).toInt().toFloat() else 0f
                } else {
                    0f
                }
                val v = l3.l_2.c(start2LeftPad, xy)
                // The arrow is leading when align equals l0 in LTR, or when align is anything else
                // in RTL.
                if ((align == decoStart && !isRtl) || (align != decoStart && isRtl)) {
                    addLeadingArrow(path, v, thickness)
                } else {
                    addTrailingArrow(path, v, thickness)
                }
            }

            L0.b_2.i0 -> {
                val x = l3.l_2.c(x1, Q0.f_2.b(drawScope.R().b()))
                path.f(Q0.c_2.d(x), Q0.c_2.e(x))
                path.e(Q0.c_2.d(x) + thickness, Q0.c_2.e(x))
                path.e(Q0.c_2.d(x), Q0.c_2.e(x) + thickness)
                path.e(Q0.c_2.d(x) - thickness, Q0.c_2.e(x))
                path.e(Q0.c_2.d(x), Q0.c_2.e(x))
            }
        }
        // If side matches no branch, the path stays empty but is still closed and drawn.
        path.b.close()
        drawScope.w(path, offset, 1f, T0.k_2.a, null, 3)
    }
}
