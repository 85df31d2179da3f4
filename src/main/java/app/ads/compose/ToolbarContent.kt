/*
 * Stores every text-field argument plus four flag integers. When invoked with a composer, it
 * forwards them all to app.camera.ui.Z_2. Variant 0 casts value to String? and calls Z_2.z. Any
 * other variant casts it to u1.y_2? and calls Z_2.A. The argument order is identical in both
 * calls, so only the value type and the target differ.
 */
package app.ads.compose

import kotlin.jvm.internal.Lambda
import app.ui.content.w1_2

class ToolbarContent(
    val value: Any?,
    val onValueChange: I6.c_2,
    val modifier: L0.q_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: o1.G_2,
    val label: I6.e_2?,
    val placeholder: I6.e_2?,
    val leadingIcon: I6.e_2?,
    val trailingIcon: I6.e_2?,
    val prefix: I6.e_2?,
    val suffix: I6.e_2?,
    val supportingText: I6.e_2?,
    val isError: Boolean,
    val visualTransformation: u1.I_2,
    val keyboardOptions: t0.i0_2,
    val keyboardActions: t0.h0_2,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val onTextLayout: I6.c_2,
    val interactionSource: m0.m_2,
    val shape: R0.P_2,
    val colors: w1_2,
    val contentPadding: n0.V_2,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
    val variant: Int
) : Lambda<Any?>(2), I6.e_2 {

    fun recomposeField(composer: z0.m_2, changed: Int) {
        // In both branches only changedFlags gets bit 0 set before z0.r_2.m, so 4 becomes 5 and 5
        // stays 5. changedFlags1 and changedFlags2 pass through m as stored, and defaultFlags is
        // passed as is.
        when (variant) {
            0 -> {
                // A value that is neither a String nor null fails this cast before Z_2.z is
                // reached.
                val text = value as String?
                app.camera.ui.Z_2.z(
                    text, onValueChange, modifier, enabled, readOnly, textStyle,
                    label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
                    isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                    maxLines, minLines, onTextLayout, interactionSource, shape, colors, contentPadding,
                    composer,
                    z0.r_2.m(changedFlags or 1),
                    z0.r_2.m(changedFlags1),
                    z0.r_2.m(changedFlags2),
                    defaultFlags
                )
            }
            else -> {
                val state = value as u1.y_2?
                app.camera.ui.Z_2.A(
                    state, onValueChange, modifier, enabled, readOnly, textStyle,
                    label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
                    isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                    maxLines, minLines, onTextLayout, interactionSource, shape, colors, contentPadding,
                    composer,
                    z0.r_2.m(changedFlags or 1),
                    z0.r_2.m(changedFlags1),
                    z0.r_2.m(changedFlags2),
                    defaultFlags
                )
            }
        }
    }

    /**
     * The second argument must be a Number, otherwise the cast fails before anything is forwarded.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        recomposeField(p1 as z0.m_2, (p2 as Number).toInt())
        return x6.y_2.a
    }
}
