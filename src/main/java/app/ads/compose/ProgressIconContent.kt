/*
 * Composable content that shows a circular progress indicator of size 24 in iconColor while
 * showProgress is true. Otherwise it shows one of two painter resources, chosen by useLargeIcon.
 */
package app.ads.compose

import androidx.compose.foundation.layout.size
import helpers.ComposeUtils
import kotlin.jvm.internal.Lambda
import material.Icons
import material.ProgressIndicators
import runtime.Composer
import ui.ModifierCompanion

/** Shows a progress indicator when [showProgress] is true, otherwise one of two icons. */
class ProgressIconContent(
    val iconColor: Long,
    val showProgress: Boolean,
    val useLargeIcon: Boolean,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the changed bits report no new input and the composer allows it.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (showProgress) {
                // Each branch opens its own keyed group, closed by the shared end below. Toggling
                // showProgress therefore swaps one subtree for the other instead of reusing its
                // slots.
                composer.startReplaceableGroup(-1138152748)
                ProgressIndicators.circularProgressIndicator(
                    ModifierCompanion.INSTANCE.size(24),
                    iconColor,
                    2,
                    0L,
                    1,
                    composer,
                    390,
                    8,
                )
            } else {
                composer.startReplaceableGroup(-1138152483)
                val painter = if (useLargeIcon) {
                    // A nested group per icon, closed right after the choice, keeps the two
                    // painter lookups apart in the slot table.
                    composer.startReplaceableGroup(-1138152409)
                    ComposeUtils.painterResource(2131165377, composer)
                } else {
                    composer.startReplaceableGroup(-1138152320)
                    ComposeUtils.painterResource(2131165361, composer)
                }
                composer.end(false)
                Icons.icon(
                    painter,
                    null,
                    null,
                    0L,
                    composer,
                    56,
                    12,
                )
            }
            composer.end(false)
        }
    }
}
