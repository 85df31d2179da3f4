/*
 * Picks a cropper state transform by integer code and defines an integer navigation argument type.
 */
package app.upload

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class StateUpdater(
    private val kind: Int
) : (CropperState) -> CropperState {
    override fun invoke(state: CropperState): CropperState {
        return when (kind) {
            0 -> state.copy(cropping = true)
            1 -> {
                // Rotates in 90 degree steps and wraps back to 0 after 270.
                val next = state.rotationAngle + 90
                // For example, 180 becomes 270, while 270 gives 360 and is reset to 0.
                state.copy(rotationAngle = if (next > 270) 0 else next)
            }
            2 -> state.copy(cropping = false, recognizing = true)
            else -> state.copy(cropping = false, recognizing = false)
        }
    }
}

internal val argumentType: NavArgumentBuilder.() -> Unit = {
    type = NavType.IntType
}
