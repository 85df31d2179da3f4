/*
 * Invokes z.d_2.a with the stored modifier, text, flags and callbacks plus the supplied composer.
 */
package app.ads.compose

import kotlin.jvm.internal.Lambda

class TextFieldWrapper(
    val modifier: L0.q_2,
    val string: String?,
    val isReadOnly: Boolean,
    val isSingleLine: Boolean,
    val isEnabled: Boolean,
    val onClick: I6.a_2,
    val valueChange: I6.c_2,
    val keyboardAction: I6.f_2,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Any?>(2), I6.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as z0.m_2
        // changedFlags or 1 forces bit 0 on before z0.r_2.m, so 6 becomes 7 and 7 stays 7.
        // defaultFlags goes through unchanged.
        z.d_2.a(
            modifier, string, isReadOnly, isSingleLine, isEnabled,
            onClick, valueChange, keyboardAction, composer,
            z0.r_2.m(changedFlags or 1), defaultFlags
        )
        return x6.y_2.a
    }
}
