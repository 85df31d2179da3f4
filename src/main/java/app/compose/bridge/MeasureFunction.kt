package app.compose.bridge

import functions.Callback1
import functions.Callback3
import layout.MeasureOutcome
import layoutkit.LayoutKit
import lazylayout.LayoutMeasureScope
import lazylayout.LayoutMeasureScopeImpl
import kotlin.jvm.internal.Lambda

/**
 * Layout block: grows the measured size by the captured offsets, constrains it
 * and lays out with the given placement block.
 */
class MeasureFunction(
    @JvmField val measurer: LayoutMeasureScope,
    @JvmField val constraints: Long,
    @JvmField val offsetX: Int,
    @JvmField val offsetY: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Callback3 {
    fun measure(i: Int, i2: Int, cont: Callback1): MeasureOutcome {
        val yv = LayoutKit.constrainWidth(i + offsetX, constraints)
        val xv = LayoutKit.constrainHeight(i2 + offsetY, constraints)
        val result = (measurer as LayoutMeasureScopeImpl).subcompose.layout(yv, xv, emptyMap(), cont)
        return result
    }

    override fun call(p1: Any?, p2: Any?, p3: Any?): Any? =
        measure((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as Callback1)
}
