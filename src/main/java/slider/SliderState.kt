/*
 * SliderState holds a slider's settings and style plus two sets of fractions. SliderLambda.draw
 * writes the target set. animateFractions copies or animates those targets into the displayed set.
 * The pressed flag is set by SliderLambda.onTouch and cleared by PointerInputLambda. Content runs
 * the visibility tracker and both indicators before updating the displayed fractions.
 */
package slider

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import decoration.DecorationRenderer
import settings.SliderSettings
import style.SliderStyle
import visibility.VisibilityTracker

class SliderState(
    val settings: SliderSettings,
    val style: SliderStyle,
) {
    /**
     * These three are the targets written by SliderLambda.draw, each already clamped to 0..1.
     */
    val startKnobFractionState: MutableFloatState = mutableFloatStateOf(0f)
    val endKnobFractionState: MutableFloatState = mutableFloatStateOf(0f)
    val scrollFractionState: MutableFloatState = mutableFloatStateOf(0f)
    /**
     * These three are the displayed values, written only by animateFractions.
     */
    val startKnobFraction: MutableFloatState = mutableFloatStateOf(0f)
    val endKnobFraction: MutableFloatState = mutableFloatStateOf(0f)
    val scrollFraction: MutableFloatState = mutableFloatStateOf(0f)
    val pressed: MutableState<Boolean> = mutableStateOf(false)

    @SuppressLint("ComposableNaming")
    @Composable
    fun animateFractions() {
        // With no animation spec, the targets are copied straight across. With a spec, each
        // fraction gets its own animateFloatAsState. Those calls are remembered by position in
        // composition, so they must keep this fixed order.
        val thumbRange = style.animation.spec
        if (thumbRange == null) {
            startKnobFraction.floatValue = startKnobFractionState.floatValue
            endKnobFraction.floatValue = endKnobFractionState.floatValue
            scrollFraction.floatValue = scrollFractionState.floatValue
        } else {
            startKnobFraction.floatValue =
                animateFloatAsState(
                    startKnobFractionState.floatValue,
                    thumbRange,
                    label = "StartKnobFractionState",
                ).value
            endKnobFraction.floatValue =
                animateFloatAsState(
                    endKnobFractionState.floatValue,
                    thumbRange,
                    label = "EndKnobFractionState",
                ).value
            scrollFraction.floatValue =
                animateFloatAsState(
                    scrollFractionState.floatValue,
                    thumbRange,
                    label = "ScrollFractionState",
                ).value
        }
    }

    @Composable
    fun Content() {
        when (val interactionState = settings.interaction) {
            is VisibilityTracker ->
                interactionState.updateVisibility(
                    slider = this,
                )
        }
        when (val indicator = settings.primaryIndicator) {
            is DecorationRenderer ->
                indicator.render(
                    slider = this,
                )
        }
        when (val indicator = settings.secondaryIndicator) {
            is DecorationRenderer ->
                indicator.render(
                    slider = this,
                )
        }
        // Runs after the tracker and indicators, so those read the displayed fractions from before
        // this update.
        animateFractions()
    }
}
