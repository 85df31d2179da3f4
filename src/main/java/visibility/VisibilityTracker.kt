/*
 * Works out a visibility fraction during composition from the slider state and the
 * CaptureScreenContent settings, and publishes it through Compose state fields. The target is 1 or
 * 0. When both show and hide specs exist, the value is animated and fullyVisible marks when it
 * reaches 1; otherwise the fraction jumps straight to the target.
 */
package visibility

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

abstract class VisibilityTracker : VisibilityBehavior {
    val fraction = mutableFloatStateOf(0f)
    val forced = mutableStateOf(false)
    val fullyVisible = mutableStateOf(false)
    val animating = mutableStateOf(false)

    @Composable
    fun updateVisibility(state: SliderState) {
        // The implementing class must also be CaptureScreenContent, or this cast throws
        // ClassCastException.
        val content = this as CaptureScreenContent
        val wantsGradient = content.showWhenInactive || state.brush.isActive()
        val evalPressed = content.showWhileFocused && (state.focused.value || forced.value)
        // Hidden when resting at the tracked edge with nothing forcing it visible, or when it may not be shown at all.
        val atRest = (if (content.reversed) !state.brush.isActive() else !state.brush.isReversed()) &&
            !evalPressed && !animating.value
        // For example, a wanted gradient that is not at rest gives visible true and a target of
        // 1f. A gradient that is not wanted gives 0f whatever else holds.
        val visible = !(atRest || !wantsGradient)
        var target = if (visible) 1f else 0f
        val showSpec = content.showAnimationSpec
        // animateFloatAsState is called only when both specs are non-null.
        if (showSpec != null) {
            val hideSpec = content.hideAnimationSpec
            if (hideSpec != null) {
                val animated = animateFloatAsState(
                    targetValue = target,
                    animationSpec = if (visible) showSpec else hideSpec,
                    label = "VisibilityFractionState",
                    finishedListener = remember(this) { { _: Float -> animating.value = false } },
                ).value
                fullyVisible.value = animated == 1f
                target = animated
            }
        }
        fraction.floatValue = target
    }
}
