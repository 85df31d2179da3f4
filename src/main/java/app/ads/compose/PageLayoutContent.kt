/*
 * Composable content that hosts PageScaffold inside a BoxWithConstraints, so the font-size search
 * can read the box's measured constraints. Every auto-size argument except modifier is passed on
 * to PageScaffold. modifier and alignment go to the box itself, and alignment also reaches
 * PageScaffold, which uses it for text alignment.
 */
package app.ads.compose

import androidx.compose.foundation.layout.BoxWithConstraints
import composables.ComposableLambdas
import font.FontFamily
import font.FontStyle
import font.FontWeight
import kotlin.jvm.internal.Lambda
import runtime.Composer
import style.TextDecoration
import text.AnnotatedString
import text.TextLayoutResult
import text.TextStyle
import ui.Alignment
import ui.Modifier
import unit.Density

/** Wraps the auto-sized text content in a box that exposes its constraints. */
class PageLayoutContent(
    val modifier: Modifier,
    val alignment: Alignment,
    val color: Long,
    val textStyle: TextStyle,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: Long,
    val textDecoration: TextDecoration?,
    val lineSpacingRatio: Float,
    val density: Density,
    val minTextSize: Long,
    val maxTextSize: Long,
    val stepGranularityTextSize: Long,
    val text: AnnotatedString,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val inlineContent: ImmutableWrapper<*>,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val suggestedFontSizesStatus: FontSizesStatus,
    val suggestedFontSizes: ImmutableWrapper<*>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits report no new input and the composer permits skipping, the
        // previous output is kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The fixed key lets the composer keep the content lambda's identity across
            // recompositions instead of treating it as new.
            val content = ComposableLambdas.composableLambda(
                composer,
                1394120584,
                PageScaffold(
                    color, textStyle, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                    alignment, lineSpacingRatio, density, minTextSize, maxTextSize, stepGranularityTextSize,
                    text, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout,
                    suggestedFontSizesStatus, suggestedFontSizes,
                ),
            )
            // The box invokes content with a scope that exposes its incoming constraints.
            BoxWithConstraints(modifier, alignment, false, content, composer, 3072, 4)
        }
    }
}
