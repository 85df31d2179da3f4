/*
 * Calls ActionRow for variant 0 and TopBarWithRotate otherwise, with the same arguments and
 * changedFlags or 1 passed through z0.r_2.m. The flags given to invoke are ignored.
 */
package app.ads.compose

import app.camera.ui.ActionRow
import app.camera.ui.TopBarWithRotate

class SwitchableComposable(
    val isActive: Boolean,
    val content: () -> Unit,
    val fallback: () -> Unit,
    val changedFlags: Int,
    val variant: Int,
) : (z0.m_2, Int) -> Unit {
    override fun invoke(composer: z0.m_2, flags: Int) {
        when (variant) {
            0 -> ActionRow(isActive, content, fallback, composer, z0.r_2.m(changedFlags or 1))
            else -> TopBarWithRotate(isActive, content, fallback, composer, z0.r_2.m(changedFlags or 1))
        }
    }
}
