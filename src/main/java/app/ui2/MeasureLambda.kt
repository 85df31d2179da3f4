/*
 * Provides two layout measure functions that measure one child with the incoming constraints and
 * report a size that differs by twice InsetDefaults.inset on each axis. The child is placed
 * through PlaceInsetLambda with the same pixel amount and kind. Shrink and Grow are shared
 * instances for kinds 0 and 1.
 */
package app.ui2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Lambda

class MeasureLambda(val kind: Int) : Lambda<MeasureResult>(3),
    Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    // Kind 0 shrinks the measured child by twice the inset on each axis, any other kind grows it.
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val alignmentLines = emptyMap<AlignmentLine, Int>()
        when (kind) {
            0 -> {
                val placeable = measurable.measure(constraints)
                // The doubled inset is rounded to pixels with the scope's density; for example, an
                // inset of 4 at density 2 gives extraSize 16, so a 100 by 30 child reports 84 by
                // 14.
                val extraSize = with(scope) { (InsetDefaults.inset * 2).roundToPx() }
                val width = placeable.measuredWidth - extraSize
                // Sizes below zero are floored at 0, so a 10 px wide child with extraSize 16
                // reports width 0.
                val clampedWidth = if (width < 0) 0 else width
                val height = placeable.measuredHeight - extraSize
                return scope.layout(
                    clampedWidth,
                    if (height < 0) 0 else height,
                    alignmentLines,
                    PlaceInsetLambda(placeable, extraSize, 0)
                )
            }
            else -> {
                val placeable = measurable.measure(constraints)
                val extraSize = with(scope) { (InsetDefaults.inset * 2).roundToPx() }
                // Grow adds extraSize with no clamping, so a 100 by 30 child with extraSize 16
                // reports 116 by 46.
                return scope.layout(
                    placeable.width + extraSize,
                    placeable.height + extraSize,
                    alignmentLines,
                    PlaceInsetLambda(placeable, extraSize, 1)
                )
            }
        }
    }

    override fun invoke(p1: MeasureScope, p2: Measurable, p3: Constraints): MeasureResult {
        // Both branches call measure, which picks shrink or grow from the same kind.
        return when (kind) {
            0 -> measure(p1, p2, p3)
            else -> measure(p1, p2, p3)
        }
    }

    companion object {
        @JvmField
        val Shrink = MeasureLambda(0)

        @JvmField
        val Grow = MeasureLambda(1)
    }
}
