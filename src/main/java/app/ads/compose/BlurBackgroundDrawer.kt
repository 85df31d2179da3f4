/*
 * Draws a filled rectangle behind content, shifted by offsetX and offsetY, with the same size as
 * the drawing area, and rounded when cornerRadius is positive. It paints through the framework
 * paint underlying the given Compose Paint, so a BlurMaskFilter can soften the edges.
 */
package app.ads.compose

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BlurBackgroundDrawer(
    private val paint: Paint,
    private val blurRadius: Dp,
    private val maskFilter: BlurMaskFilter,
    private val color: Color,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val cornerRadius: Dp
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas
        val paint = paint

        val frameworkPaint = paint.asFrameworkPaint()
        val zero = 0.dp
        // The mask filter is attached only for a nonzero blur radius, while the color is rewritten
        // on every draw.
        if (blurRadius != zero) {
            frameworkPaint.maskFilter = maskFilter
        }

        frameworkPaint.color = color.toArgb()

        val left = with(drawScope) { offsetX.toPx() }
        val top = with(drawScope) { offsetY.toPx() }
        // For example, a 100 by 50 px area with offsetX 4dp at density 2 gives left 8 and right
        // 108.
        val right = drawScope.size.width + left
        val bottom = drawScope.size.height + top
        val radius = cornerRadius
        if (radius > zero) {
            val radiusPx = with(drawScope) { radius.toPx() }
            canvas.drawRoundRect(left, top, right, bottom, radiusPx, radiusPx, paint)
        } else {
            canvas.drawRect(left, top, right, bottom, paint)
        }
    }
}
