/*
 * Builds a drawBehind modifier that paints a blurred, offset, optionally rounded rectangle behind
 * the content through BlurBackgroundDrawer. A Paint is remembered once and reused across
 * recompositions. The BlurMaskFilter is remembered separately and rebuilt only when the blur
 * radius, converted to pixels with the composition's density, changes.
 */
package app.ads.compose

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@OptIn(InternalComposeApi::class)
class BlurModifier(
    private val blurRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val cornerRadius: Dp,
    private val color: Color
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changedFlags: Int): Modifier {
        composer.startReplaceableGroup(-1242496823)

        composer.startReplaceableGroup(-1792104858)
        var rememberedPaint = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedPaint == empty) {
            rememberedPaint = Paint()
            composer.updateRememberedValue(rememberedPaint)
        }

        val paint = rememberedPaint as Paint

        composer.endReplaceableGroup()

        // Keying on pixels means a density change also rebuilds the filter: for example, 8dp gives
        // 16px at density 2 and 24px at density 3.
        val blurPx = with(composer.consume(LocalDensity)) { blurRadius.toPx() }

        composer.startReplaceableGroup(-1792104757)

        var rememberedFilter = composer.rememberedValue()

        if (composer.changed(blurPx) || rememberedFilter == empty) {
            val blur = BlurMaskFilter.Blur.NORMAL
            rememberedFilter = BlurMaskFilter(blurPx, blur)
            composer.updateRememberedValue(rememberedFilter)
        }
        val filter = rememberedFilter as BlurMaskFilter
        composer.endReplaceableGroup()

        val result = modifier.drawBehind(BlurBackgroundDrawer(paint, blurRadius, filter, color, offsetX, offsetY, cornerRadius))

        composer.endReplaceableGroup()

        return result
    }
}
