/*
 * Wraps one action callback as a composable lambda that renders an ActionRow, an actionIcon or an
 * ActionButton with it, chosen by mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.photo.capture

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.camera.ui.ActionButton
import app.camera.ui.ActionRow
import app.camera.ui.actionIcon

class CaptureOverlayContent(
    val onAction: Function0<Unit>,
    val flags: Int,
    val mode: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Any mode other than 0 or 1, negative values included, renders ActionButton; changed is
        // never read.
        when (mode) {
            0 -> ActionRow(onAction, composer, updateChangedFlags(flags or 1))
            1 -> actionIcon(onAction, composer, updateChangedFlags(flags or 1))
            else -> ActionButton(onAction, composer, updateChangedFlags(flags or 1))
        }
    }
}
