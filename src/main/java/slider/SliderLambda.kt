/*
 * SliderLambda is a single function object that acts as either the slider's draw callback or its
 * touch callback, depending on kind: 0 draws, and any other value handles touches. The draw path
 * reads either a ScrollState or a LazyList layout. From it, draw derives a start knob fraction, a
 * scroll fraction and an end knob fraction, clamps each to 0..1 and mirrors them when the slider
 * is reversed. It writes them into SliderState's target states before drawing content, and
 * SliderState.animateFractions reads them from there. The touch path only marks the slider pressed
 * and clears the tracker's pass flag.
 */
package slider

import android.view.MotionEvent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import settings.SliderOrientation
import style.DefaultLazyListStyle
import style.LazyListStyle
import style.LazyStyle
import style.ScrollStyle
import track.DefaultLazyTrack
import track.DefaultScrollTrack
import visibility.VisibilityTracker

class SliderLambda(
    private val slider: SliderState,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? =
        when (kind) {
            0 -> draw(argument as ContentDrawScope)
            else -> onTouch(argument as MotionEvent)
        }

    private fun draw(drawScope: ContentDrawScope) {
        val sliderSettings = slider.settings
        // Takes the width for a Horizontal slider and the height for a Vertical one. This value
        // serves as the viewport length in the scroll math and as the track length in the
        // lazy-list math.
        val trackThickness =
            when (sliderSettings.orientation) {
                SliderOrientation.Horizontal -> drawScope.size.width
                SliderOrientation.Vertical -> drawScope.size.height
            }
        val (startKnobFraction, scrollFraction, endKnobFraction) =
            when (val sliderStyle = slider.style) {
                is ScrollStyle -> {
                    val track = sliderStyle.track
                    val span = sliderStyle.scrollState
                    // A maxValue of 0 means nothing can scroll. That case, and a disabled style,
                    // fall through to the full-track result.
                    if (span.maxValue > 0 && sliderStyle.enabled) {
                        val position = span.value.toFloat()
                        val maxPosition = span.maxValue.toFloat()
                        val scroll = (position / maxPosition).coerceIn(0f, 1f)
                        when (track) {
                            is DefaultScrollTrack -> {
                                // The knob spans the viewport's share of the whole content. For
                                // example, position 150, maxValue 300 and length 100 give
                                // totalLength 400, start 0.375, scroll 0.5 and end 0.625.
                                val totalLength = maxPosition + trackThickness
                                val activeStart = position / totalLength
                                Triple(activeStart, scroll, trackThickness / totalLength + activeStart)
                            }
                        }
                    } else {
                        when (track) {
                            is DefaultScrollTrack -> {
                                Triple(0f, 0f, 1f)
                            }
                        }
                    }
                }

                is LazyStyle -> {
                    when (sliderStyle) {
                        is LazyListStyle -> {
                            val layoutInfo = sliderStyle.state.layoutInfo
                            val firstVisibleItem = layoutInfo.visibleItemsInfo.firstOrNull()
                            when (sliderStyle) {
                                is DefaultLazyListStyle -> {
                                    val track = sliderStyle.track
                                    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                                    val totalSteps = layoutInfo.totalItemsCount
                                    // An empty list, a zero item count or a disabled style all
                                    // yield the full track 0..1.
                                    if (firstVisibleItem != null &&
                                        lastVisibleItem != null &&
                                        totalSteps != 0 &&
                                        sliderStyle.enabled
                                    ) {
                                        val step = trackThickness / totalSteps
                                        // trackThickness cancels out here, so stepFraction is 1 /
                                        // totalSteps.
                                        val stepFraction = step / trackThickness
                                        val startOffset = layoutInfo.viewportStartOffset
                                        val firstIndex = firstVisibleItem.index
                                        // The negative viewport start offset is added to the first
                                        // item's offset when the first visible item is not index
                                        // 0. At index 0 it goes into the divisor as leading
                                        // padding instead.
                                        val leadingOffset = if (firstIndex != 0) (-startOffset).toFloat() else 0f
                                        val leadingPadding = if (firstIndex == 0) (-startOffset).toFloat() else 0f
                                        val spacing = layoutInfo.mainAxisItemSpacing
                                        val lastIndex = lastVisibleItem.index
                                        // When the last item in the list is visible, its trailing
                                        // gap is the after-content padding; otherwise it is the
                                        // item spacing.
                                        val trailingGap =
                                            if (lastIndex == totalSteps - 1) {
                                                layoutInfo.afterContentPadding.toFloat()
                                            } else {
                                                spacing.toFloat()
                                            }
                                        // Share of one item that the first and last visible items are scrolled out of view
                                        val firstVisibleFraction =
                                            ((firstVisibleItem.offset + leadingOffset) /
                                                (firstVisibleItem.size.toFloat() + spacing + leadingPadding))
                                                .coerceIn(-1f, 0f) * stepFraction
                                        val lastVisibleFraction =
                                            ((lastVisibleItem.offset.toFloat() - layoutInfo.viewportEndOffset) /
                                                (lastVisibleItem.size + trailingGap))
                                                .coerceIn(-1f, 0f) * stepFraction
                                        // Share of the list before the viewport: whole items ahead
                                        // of the first visible one plus the part of it scrolled
                                        // away. For example, 10 items with firstIndex 2 and
                                        // firstVisibleFraction -0.05 give 0.25.
                                        val extra =
                                            (firstIndex * step / trackThickness - firstVisibleFraction).coerceIn(0f, 1f)
                                        // Built the same way from the last visible item, then
                                        // clamped to 0..1.
                                        val inactive =
                                            (lastIndex * step / trackThickness - lastVisibleFraction).coerceIn(0f, 1f)
                                        // When inactive reaches 1, the start half is pinned at
                                        // 0.5. Otherwise S0.j_2.Q's result is halved.
                                        val startSize =
                                            if (inactive == 1f) {
                                                0.5f
                                            } else {
                                                S0.j_2.Q(extra, 0f, 1f - inactive) * 0.5f
                                            }.coerceIn(0f, 1f)
                                        // With extra at 0 the list sits at its top, so the end
                                        // half contributes nothing.
                                        val endSize =
                                            if (extra == 0f) {
                                                0f
                                            } else {
                                                S0.j_2.Q(inactive, 1f - extra, 1f) * 0.5f
                                            }.coerceIn(0f, 1f)
                                        // Adds the two halves to get the scroll fraction shown by
                                        // the lazy track.
                                        val start = (endSize + startSize).coerceIn(0f, 1f)
                                        when (track) {
                                            is DefaultLazyTrack -> {
                                                // The knob spans 3.5 items, kept between 5% and 95%
                                                // of the track. The start is scaled into the
                                                // remaining room, so with 10 items and start 0.5 the
                                                // knob covers 0.325..0.675.
                                                val displayLength =
                                                    (stepFraction * 3.5f).coerceIn(0.05f, 0.95f) * trackThickness
                                                val displayStart =
                                                    (trackThickness - displayLength) * start / trackThickness
                                                val displayEnd = displayLength / trackThickness + displayStart
                                                Triple(displayStart, start, displayEnd)
                                            }
                                        }
                                    } else {
                                        when (track) {
                                            is DefaultLazyTrack -> {
                                                Triple(0f, 0f, 1f)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // Clamps all three fractions again, because the scroll-state branch can exceed 1 at its
        // end knob.
        val startFraction = startKnobFraction.coerceIn(0f, 1f)
        val endFraction = endKnobFraction.coerceIn(0f, 1f)
        val scrollFractionClamped = scrollFraction.coerceIn(0f, 1f)
        // Mirroring swaps start and end so start stays below end. For example, 0.2..0.45 becomes
        // 0.55..0.8.
        if (sliderSettings.isReversed) {
            slider.startKnobFractionState.floatValue = 1f - endFraction
            slider.endKnobFractionState.floatValue = 1f - startFraction
            slider.scrollFractionState.floatValue = 1f - scrollFractionClamped
        } else {
            slider.startKnobFractionState.floatValue = startFraction
            slider.endKnobFractionState.floatValue = endFraction
            slider.scrollFractionState.floatValue = scrollFractionClamped
        }
        // Content is drawn only after the states are written, so this frame's knob values are
        // already in place.
        drawScope.drawContent()
    }

    /**
     * On ACTION_DOWN, marks the slider pressed and, for an enabled VisibilityTracker, sets pass to
     * false. PointerInputLambda undoes both on release.
     */
    private fun onTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            slider.pressed.value = true
            when (val interactionState = slider.settings.interaction) {
                is VisibilityTracker -> {
                    if (interactionState.isEnabled) {
                        interactionState.pass.value = false
                    }
                }
            }
        }
        // Returns false for every event.
        return false
    }
}
