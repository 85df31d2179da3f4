/*
 * Builds a modifier that clips to its bounds and, through ContentGlowDrawer, draws a rotated band
 * with text over the content. It first remembers a TextMeasurer, which is rebuilt when the font
 * resolver, density, layout direction or cache size changes. It then remembers a TextLayoutResult
 * of the text measured with that measurer. Both go to the drawer along with the raw text and
 * style, so it can size the band and draw the label. Group starts and ends must stay paired in the
 * order shown so the remembered slots line up between recompositions.
 */
package app.ads.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

@OptIn(InternalComposeApi::class)
class AdGlowModifier(
    private val text: String,
    private val textStyle: TextStyle,
    private val glowColor: Color
) : Function3<Modifier, Composer, Int, Modifier> {

    /**
     * Passed to ContentGlowDrawer as its scale, so the band is three times the measured text
     * width.
     */
    private val glowWidth: Float = 3.0f

    override fun invoke(modifier: Modifier, composer: Composer, changedFlags: Int): Modifier {
        composer.startReplaceableGroup(-1235937022)
        // Text measurer remembered per font resolver, density, layout direction and cache size
        composer.startReplaceableGroup(1538166871)
        val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
        val density = composer.consume(LocalDensity)
        val layoutDirection = composer.consume(LocalLayoutDirection)
        val keys = arrayOf<Any?>(fontFamilyResolver, density, layoutDirection, 8)
        composer.startReplaceableGroup(-568225417)
        var changed = false
        for (i in 0 until 4) {
            changed = changed or composer.changed(keys[i])
        }
        var rememberedMeasurer = composer.rememberedValue()
        val empty = Composer.Empty
        if (changed || rememberedMeasurer == empty) {
            rememberedMeasurer = TextMeasurer(fontFamilyResolver, density, layoutDirection, 8)
            composer.updateRememberedValue(rememberedMeasurer)
        }
        composer.endReplaceableGroup()
        val measurer = rememberedMeasurer as TextMeasurer
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-586066796)
        var rememberedLayout = composer.rememberedValue()
        // Unlike the measurer, this layout has no keys: it is created only when its slot is empty
        // and is reused after that.
        if (rememberedLayout == empty) {
            rememberedLayout = measurer.measure(AnnotatedString(text), textStyle)
            composer.updateRememberedValue(rememberedLayout)
        }
        val layoutResult = rememberedLayout as TextLayoutResult
        composer.endReplaceableGroup()
        val clipped = Modifier.clipToBounds()
        val result = clipped.drawWithContent(ContentGlowDrawer(layoutResult, glowWidth, glowColor, measurer, text, textStyle))
        composer.endReplaceableGroup()
        return result
    }
}
