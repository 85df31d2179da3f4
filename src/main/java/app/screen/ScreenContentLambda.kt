/*
 * Stored restart block that re-invokes Checks.ScreenContent with the arguments captured at the
 * first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.camera.ui.Checks
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda that calls [Checks.ScreenContent] again with the captured arguments.
 */
class ScreenContentLambda(
    val visible: Boolean,
    val enabled: Boolean,
    val onDismiss: () -> Unit,
    val expanded: Boolean,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        val self = this
        val c = composer
        // The incoming changed value is ignored. The captured flags get their lowest bit set and
        // pass through updateChangedFlags, while defaultFlags go through unchanged.
        val mask = updateChangedFlags(changedFlags or 1)
        Checks.ScreenContent(self.visible, self.enabled, self.onDismiss, self.expanded, self.modifier, c, mask, self.defaultFlags)
    }
}
