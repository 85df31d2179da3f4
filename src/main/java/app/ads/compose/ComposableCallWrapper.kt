/*
 * Both levels of the nested when test the same variant, so 0 always reaches themedLabel and any
 * other value reaches plainLabel.
 */
package app.ads.compose

import app.camera.ui.themedLabel
import widgets.plainLabel

// Recomposes one of two text composables; variant selects which.
class ComposableCallWrapper(
    val text: String,
    val changedFlags: Int,
    val variant: Int,
) : (z0.m_2, Int) -> Unit {
    override fun invoke(composer: z0.m_2, flags: Int) {
        when (variant) {
            0 -> when (variant) {
                // changedFlags or 1 goes through z0.r_2.m before the call, and the incoming flags
                // argument is not used.
                0 -> themedLabel(z0.r_2.m(changedFlags or 1), composer, text)
                else -> plainLabel(z0.r_2.m(changedFlags or 1), composer, text)
            }
            else -> when (variant) {
                0 -> themedLabel(z0.r_2.m(changedFlags or 1), composer, text)
                else -> plainLabel(z0.r_2.m(changedFlags or 1), composer, text)
            }
        }
    }
}
