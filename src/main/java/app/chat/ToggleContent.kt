/*
 * Draws a fixed 68 dp play/pause toggle from the stored state, colors and click handler, skipping
 * work when the composer allows it.
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.controls.PlayPauseToggleKt

class ToggleContent(
    private val isPlaying: Boolean,
    private val isLoading: Boolean,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val containerColor: Long,
    private val contentColor: Long,
    private val ringColor: Color?,
    private val showProgress: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Masked value 2 with a skipping composer reuses the previous output; for example changed
        // 3 masks to 3 and composes again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val size = Dp(68f)
            PlayPauseToggleKt.PlayPauseToggle(
                isPlaying, isLoading, onClick, enabled, null, size, containerColor, contentColor, 0L,
                ringColor, 0.0f, showProgress, composer, 196608, 0, 1296,
            )
        }
    }
}
