/*
 * Returns modifier untouched when the state is disabled or show is false. Otherwise it wraps
 * modifier through a_2.k with an i0.i0_2 built from this state and all the arguments.
 */
package app.ads.compose

import java.util.HashMap

class TextOverlayState(val enabled: Boolean) {
    val cache = kotlin.jvm.internal.k_2.s(HashMap<String, Float>(), z0.l1_2.a)

    fun decorateText(modifier: L0.q_2, label: String?, text: String, align: L0.h_2, style: L0.g_2, options: Z4.m_2, scale: Float, show: Boolean): L0.q_2 {
        if (!enabled || !show) return modifier
        return androidx.compose.ui.layout.a_2.k(modifier, i0.i0_2(this, label, text, align, style, options, scale))
    }
}
