/*
 * Tracks each pointer gesture for a slider and clears its pressed flag when a gesture begins with
 * a Release while the slider is still marked pressed. SliderLambda.onTouch sets that flag on
 * ACTION_DOWN and clears the VisibilityTracker pass flag. This code sets pass back to true, but
 * only when the tracker is enabled and not held.
 */
package slider

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import visibility.VisibilityTracker

class PointerInputLambda(
    private val state: SliderState,
) {
    suspend fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            if (state.pressed.value &&
                currentEvent.type == PointerEventType.Release
            ) {
                state.pressed.value = false
                when (val interactionState = state.settings.interaction) {
                    is VisibilityTracker -> {
                        if (interactionState.isEnabled && !interactionState.held.value) {
                            interactionState.pass.value = true
                        }
                    }
                }
            }
            // Waits for the gesture to finish in the Main pass, so each awaitEachGesture round
            // checks the pressed flag once per gesture.
            waitForUpOrCancellation(PointerEventPass.Main)
        }
    }
}
