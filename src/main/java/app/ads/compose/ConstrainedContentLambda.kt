/*
 * For one candidate font size, lays out the text with that size and a proportional line height and
 * reports whether the result overflows the enclosing box's constraints. PageScaffold builds one
 * per composition and hands it to searchFontSize as the fit test.
 */
package app.ads.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import font.FontFamilyResolver
import helpers.ComposeUtils
import kotlin.jvm.internal.Lambda
import text.AnnotatedString
import text.TextStyle
import textlayout.TextDelegate
import unit.Density
import unit.LayoutDirection
import unit.TextUnit

/** Tells whether [text] overflows the box constraints when laid out at a given font size. */
class ConstrainedContentLambda(
    val scope: BoxWithConstraintsScopeImpl,
    val text: AnnotatedString,
    val textStyle: TextStyle,
    val scale: Float,
    val maxLines: Int,
    val minLines: Int,
    val softWrap: Boolean,
    val layoutDirection: LayoutDirection,
    val density: Density,
    val fontFamilyResolver: FontFamilyResolver,
) : Lambda<Boolean>(1), (TextUnit) -> Boolean {
    /**
     * Line height is the size's value times scale, so 20 sp with scale 1.5 gives 30. PageScaffold
     * has already raised scale to at least 1.
     */
    override fun invoke(sp: TextUnit): Boolean {
        val fontSize = sp.packedValue
        ComposeUtils.checkArithmetic(fontSize)
        // Line height follows the font size, scaled by the line spacing ratio
        val scaledStyle = TextStyle.copyWithDefaults(
            0,
            0,
            16646141,
            0L,
            fontSize,
            0L,
            ComposeUtils.packTextUnit(0xff00000000L and fontSize, TextUnit.value(fontSize) * scale),
            null,
            textStyle,
            null,
            null,
            null,
            null,
            null,
        )
        // A new delegate is laid out on every call against the box's current constraints; true
        // means this size does not fit.
        return TextDelegate(
            text,
            scaledStyle,
            maxLines,
            minLines,
            softWrap,
            1,
            density,
            fontFamilyResolver,
            256,
        ).layout(scope.constraints, null, layoutDirection).hasVisualOverflow
    }
}
