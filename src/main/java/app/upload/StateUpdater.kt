package app.upload

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class StateUpdater(
    private val kind: Int
) : (UploadState) -> UploadState {
    override fun invoke(p1: UploadState): UploadState {
        return when (kind) {
            0 -> p1.copy(cropping = true)
            1 -> {
                // Rotates in 90 degree steps and wraps back to 0 after 270.
                val next = p1.rotationAngle + 90
                p1.copy(rotationAngle = if (next > 270) 0 else next)
            }
            2 -> p1.copy(cropping = false, recognizing = true)
            else -> p1.copy(cropping = false, recognizing = false)
        }
    }
}

internal val argumentType: NavArgumentBuilder.() -> Unit = {
    type = NavType.IntType
}
