/*
 * Draws the content first, then a colored band with a text label inside a single rotation about a
 * point near the top corner. The band is the measured text width times scale wide and 1.4 times
 * the text height tall. It sits at the left edge for RTL layouts and against the right edge
 * otherwise. The label is drawn again from text and style through the measurer, while its
 * centering uses the size of the given layout result.
 */
package app.ads.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.sqrt

/**
 * Draws the content, then a ribbon carrying [text] rotated by 45 degrees across the top corner
 * (top-left for RTL layouts, top-right otherwise).
 */
class ContentGlowDrawer(
    private val layoutResult: TextLayoutResult,
    private val scale: Float,
    private val color: Color,
    private val layoutFactory: TextMeasurer,
    private val text: String,
    private val textStyle: TextStyle
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(drawScope: ContentDrawScope) {
        val isRtl = drawScope.layoutDirection == LayoutDirection.Rtl

        val size = drawScope.size

        val measuredWidth = layoutResult.size.width.toFloat()

        val textWidth = measuredWidth * scale

        val textHeight = layoutResult.size.height.toFloat()

        // With a 40 by 20 px layout and a scale of 3, the band is 120 by 28 px.
        val overlayHeight = textHeight * 1.4f

        val spanX = if (isRtl) 0f else size.width - textWidth

        val glowTopLeft = Rect(
            offset = Offset(spanX, 0f),
            size = Size(textWidth, overlayHeight)
        )

        val glowCenterRadius = (textWidth / 2f)

        // For the nonnegative widths used here this equals textWidth / 2, so the pivot sits half a
        // band width down from the top.
        val dist = sqrt(glowCenterRadius) * sqrt(glowCenterRadius)

        drawScope.drawContent()

        val destinationAngle = if (isRtl) (-45f) else 45f
        val destinationOffset = if (isRtl) Offset(textWidth / 2, dist) else Offset(size.width - textWidth / 2, dist)

        // Continuing the example, the label's top-left lands 40 px into the band and 4 px down,
        // which centers 40 by 20 text in a 120 by 28 band.
        drawScope.rotate(destinationAngle, destinationOffset) {
            drawRect(
                color = color,
                topLeft = glowTopLeft.topLeft,
                size = glowTopLeft.size
            )

            // Text centered inside the ribbon
            drawText(
                textMeasurer = layoutFactory,
                text = text,
                topLeft = Offset(
                    (textWidth - measuredWidth) / 2f + glowTopLeft.left,
                    (glowTopLeft.bottom - textHeight) / 2f + glowTopLeft.top
                ),
                style = textStyle
            )
        }
    }
}
