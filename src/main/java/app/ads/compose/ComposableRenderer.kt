/*
 * Forwards its stored arguments to themedBox, passing changedFlags or 1 through z0.r_2.m, and
 * ignores the flags given to invoke.
 */
package app.ads.compose

import app.camera.ui.themedBox

class ComposableRenderer(
    val enabled: Boolean,
    val width: Float,
    val color: Long,
    val content: () -> Unit,
    val changedFlags: Int,
    val changedFlagsExtra: Int,
) : (z0.m_2, Int) -> Unit {
    override fun invoke(composer: z0.m_2, flags: Int) {
        themedBox(enabled, width, color, content, composer, z0.r_2.m(changedFlags or 1), changedFlagsExtra)
    }
}
