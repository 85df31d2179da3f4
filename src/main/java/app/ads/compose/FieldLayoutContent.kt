/*
 * Holds every text-field setting and, when invoked with a composer and changed bits, draws a field
 * through one of two paths chosen by variant. Variant 0 treats value as String? and calls
 * v7.t_2.a. Any other variant treats it as u1.y_2? and calls v7.t_2.b. Both paths wrap the same
 * settings in a TextFieldInnerContent with a matching variant, so the inner content casts value
 * the same way, and pass it to the call through V6.B_2.u.
 */
package app.ads.compose

import kotlin.jvm.internal.Lambda
import app.ui.content.w1_2

class FieldLayoutContent(
    val colors: w1_2,
    val value: Any?,
    val onValueChange: I6.c_2,
    val modifier: L0.q_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: o1.G_2,
    val keyboardOptions: t0.i0_2,
    val keyboardActions: t0.h0_2,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val visualTransformation: u1.I_2,
    val onTextLayout: I6.c_2,
    val interactionSource: m0.m_2,
    val isError: Boolean,
    val label: I6.e_2?,
    val placeholder: I6.e_2?,
    val leadingIcon: I6.e_2?,
    val trailingIcon: I6.e_2?,
    val prefix: I6.e_2?,
    val suffix: I6.e_2?,
    val supportingText: I6.e_2?,
    val shape: R0.P_2,
    val contentPadding: n0.V_2,
    val variant: Int
) : Lambda<Any?>(2), I6.e_2 {

    fun drawField(composer: z0.m_2, changed: Int) {
        when (variant) {
            0 -> {
                // The field is drawn unless changed and 0xb equals 2 and B() returns true, in
                // which case only P() runs. For example, changed = 2 skips when B() is true, while
                // changed = 3 gives 3 and always draws.
                if ((changed and 0xb) != 2 || !(composer as z0.q_2).B()) {
                    val cursorBrush = R0.S_2(colors.i)
                    // A value that is neither a String nor null fails this cast, so variant 0
                    // needs a String or null.
                    val text = value as String?

                    val decorationBox = V6.B_2.u(
                        composer, -1710167989,
                        TextFieldInnerContent(
                            text, enabled, singleLine, visualTransformation, interactionSource, isError,
                            label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
                            shape, colors, contentPadding, 0
                        )
                    )

                    v7.t_2.a(
                        text, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
                        keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
                        interactionSource, cursorBrush, decorationBox, composer, 0, 196608, 0
                    )
                } else {
                    (composer as z0.q_2).P()
                }
            }
            else -> {
                if ((changed and 0xb) != 2 || !(composer as z0.q_2).B()) {
                    val cursorBrush = R0.S_2(colors.i)
                    // This cast lets null through, but the variant 1 inner content built below
                    // casts value to a non-null u1.y_2. A null value therefore fails once that
                    // content is drawn.
                    val fieldValue = value as u1.y_2?

                    val decorationBox = V6.B_2.u(
                        composer, -1208231336,
                        TextFieldInnerContent(
                            fieldValue, enabled, singleLine, visualTransformation, interactionSource, isError,
                            label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
                            shape, colors, contentPadding, 1
                        )
                    )

                    v7.t_2.b(
                        fieldValue, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
                        keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
                        interactionSource, cursorBrush, decorationBox, composer, 0, 196608, 0
                    )
                } else {
                    (composer as z0.q_2).P()
                }
            }
        }
    }

    /**
     * Unpacks the composer and the changed bits, which must be a Number, then returns x6.y_2.a.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        drawField(p1 as z0.m_2, (p2 as Number).toInt())
        return x6.y_2.a
    }
}
