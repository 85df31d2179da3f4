/*
 * Calls progressButton again with the captured arguments and flag words, ignoring the changed
 * value it receives.
 */
package app.ads.compose

import graphics.Color
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags
import runtime.Composer
import ui.Modifier

/** Recomposition lambda that calls the progress button again with the captured arguments. */
class ToolbarContent2(
    val visible: Boolean,
    val hasShadow: Boolean,
    val onBack: () -> Unit,
    val enabled: Boolean,
    val modifier: Modifier,
    val elevation: Float,
    val color1: Long,
    val color2: Long,
    val color3: Long,
    val overlayColor: Color?,
    val alpha: Float,
    val clip: Boolean,
    val flags1: Int,
    val flags2: Int,
    val flags3: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The first word gets bit 1 set before conversion and the second is converted as is.
        // flags3 is passed on without conversion.
        val changedFlags = ChangedFlags.updateChangedFlags(flags1 or 1)
        val changedFlags1 = ChangedFlags.updateChangedFlags(flags2)
        ProgressButtonKt.progressButton(
            visible, hasShadow, onBack, enabled, modifier, elevation, color1, color2, color3,
            overlayColor, alpha, clip, composer, changedFlags, changedFlags1, flags3,
        )
    }
}
