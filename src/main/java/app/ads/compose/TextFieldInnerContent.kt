/*
 * Three-argument content that receives an inner text field, a composer and changed bits. It passes
 * the stored settings, together with that inner field, to A1_2.a.b. Variant 0 hands over value as
 * String?. Any other variant requires value to be a non-null u1.y_2 and hands over its a.x.
 */
package app.ads.compose

import kotlin.jvm.internal.Lambda
import app.ui.content.A1_2
import app.ui.content.w1_2

class TextFieldInnerContent(
    val value: Any?,
    val enabled: Boolean,
    val singleLine: Boolean,
    val visualTransformation: u1.I_2,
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
    val colors: w1_2,
    val contentPadding: n0.V_2,
    val variant: Int
) : Lambda<Any?>(3), I6.f_2 {

    fun renderInnerField(innerTextField: I6.e_2?, composer: z0.m_2, changedIn: Int) {
        var i = changedIn
        when (variant) {
            0 -> {
                app.camera.ui.Z_2.S(innerTextField, "innerTextField")
                // If the bits in 0xe are all clear, they are filled from i(innerTextField): 4 when
                // it returns true, otherwise 2. For example, changedIn 16 with a false result
                // becomes 18.
                if ((i and 0xe) == 0) {
                    i = i or if ((composer as z0.q_2).i(innerTextField)) 4 else 2
                }
                // With i = 18, i and 0x5b is 18, so only P() runs if B() is true. i = 20 gives 16,
                // so the field is always drawn.
                if ((i and 0x5b) != 18 || !(composer as z0.q_2).B()) {
                    // (i shl 3) and 0x70 shifts the low bits up by three: i = 18 sends 16 and i =
                    // 20 sends 32.
                    A1_2.a.b(
                        (value as String?), innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError,
                        label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, shape, colors, contentPadding, null, composer, (i shl 3) and 0x70,
                        0x6_0_0_0_0_0_0, 0x2_0_0_0_0
                    )
                } else {
                    (composer as z0.q_2).P()
                }
            }
            else -> {
                app.camera.ui.Z_2.S(innerTextField, "innerTextField")
                if ((i and 0xe) == 0) {
                    i = i or if ((composer as z0.q_2).i(innerTextField)) 4 else 2
                }
                if ((i and 0x5b) != 18 || !(composer as z0.q_2).B()) {
                    A1_2.a.b(
                        ((value as u1.y_2).a.x), innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError,
                        label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, shape, colors, contentPadding, null, composer, (i shl 3) and 0x70,
                        0x6_0_0_0_0_0_0, 0x2_0_0_0_0
                    )
                } else {
                    (composer as z0.q_2).P()
                }
            }
        }
    }

    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        renderInnerField(p1 as I6.e_2?, p2 as z0.m_2, (p3 as Number).toInt())
        return x6.y_2.a
    }
}
