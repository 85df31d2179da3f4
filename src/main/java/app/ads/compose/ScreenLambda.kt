/*
 * Calls autoSizeText again with every argument it captured, including three changed-flag words and
 * the default mask. The changed value passed in is not used; the captured flags are converted and
 * passed instead.
 */
package app.ads.compose

import autosize.AutoSizeTextKt
import font.FontFamily
import font.FontStyle
import font.FontWeight
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags
import runtime.Composer
import style.TextDecoration
import text.TextLayoutResult
import text.TextStyle
import ui.Alignment
import ui.Modifier

/** Recomposition lambda that calls the auto-sizing text again with the captured arguments. */
class ScreenLambda(
    val text: String,
    val modifier: Modifier,
    val color: Long,
    val suggestedFontSizes: ImmutableWrapper<*>,
    val suggestedFontSizesStatus: FontSizesStatus,
    val minTextSize: Long,
    val maxTextSize: Long,
    val stepGranularityTextSize: Long,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: Long,
    val textDecoration: TextDecoration?,
    val alignment: Alignment,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val style: TextStyle,
    val lineSpacingRatio: Float,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val defaultMask: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the first word gets bit 1 set before conversion. The other two are converted as
        // they are, and defaultMask is forwarded untouched.
        val flags = ChangedFlags.updateChangedFlags(changedFlags or 1)
        val flags1 = ChangedFlags.updateChangedFlags(changedFlags1)
        val flags2 = ChangedFlags.updateChangedFlags(changedFlags2)
        // Arguments follow the exact order of the autoSizeText signature, with the composer and
        // converted flags placed after lineSpacingRatio. Reordering them would hand values to the
        // wrong parameters.
        AutoSizeTextKt.autoSizeText(
            text, modifier, color, suggestedFontSizes, suggestedFontSizesStatus,
            minTextSize, maxTextSize, stepGranularityTextSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, alignment, overflow, softWrap, maxLines, minLines,
            onTextLayout, style, lineSpacingRatio, composer, flags, flags1, flags2, defaultMask,
        )
    }
}
