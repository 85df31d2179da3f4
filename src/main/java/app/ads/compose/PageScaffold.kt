/*
 * Resolves a text style from the explicit arguments, the given textStyle and the ambient style,
 * chooses a font size through searchFontSize, and draws the text at that size. A
 * ConstrainedContentLambda built from the resolved style is the fit test for both searches.
 * Suggested sizes are tried first. When none are usable or none is found, a pixel progression is
 * searched instead, bounded by the container's smaller side, the min and max text sizes and the
 * step. Each derived value is remembered in the composer and rebuilt only when its inputs change.
 */
package app.ads.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import autosize.AutoSizeTextKt
import font.DensityConversion
import font.FontFamily
import font.FontFamilyResolver
import font.FontStyle
import font.FontWeight
import geometry.Sizes
import graphics.Color
import helpers.ComposeUtils
import kotlin.jvm.internal.Lambda
import lookup.ListLookup
import material.Texts
import ordering.SizeComparator
import platform.CompositionLocals
import runtime.Composer
import runtime.ComposerConstants
import sizes.IntSizes
import style.TextDecoration
import text.AnnotatedString
import text.TextLayoutResult
import text.TextStyle
import ui.Alignment
import ui.Alignments
import unit.Constraints
import unit.Density
import unit.DpSize
import unit.LayoutDirection
import unit.TextUnit

/**
 * Box content that picks the largest font size at which [text] fits the box constraints,
 * either from the suggested sizes or from the range between the minimum and maximum text size.
 */
class PageScaffold(
    val color: Long,
    val textStyle: TextStyle,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: Long,
    val textDecoration: TextDecoration?,
    val alignment: Alignment,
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
) : Lambda<Unit>(3), (BoxWithConstraintsScopeImpl, Composer, Int) -> Unit {

    override fun invoke(scope: BoxWithConstraintsScopeImpl, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller gave no information about scope, the composer is asked whether scope
        // changed since the last run, and the answer is recorded in dirty.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Skips only when dirty reports no change and the composer allows skipping; otherwise
        // everything below is recomputed.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val localStyle = composer.consume(Texts.LocalTextStyle) as TextStyle
            // Each explicit argument wins when set; null or unspecified values fall back to the
            // matching field of textStyle.
            val resolvedColor = if (color != Color.UNSPECIFIED) color else textStyle.color
            val resolvedFontStyle = fontStyle ?: textStyle.spanStyle.fontStyle
            val resolvedFontWeight = fontWeight ?: textStyle.spanStyle.fontWeight
            val resolvedFontFamily = fontFamily ?: textStyle.spanStyle.fontFamily
            val resolvedLetterSpacing =
                if (!ComposeUtils.isUnspecified(letterSpacing)) letterSpacing else textStyle.spanStyle.letterSpacing
            val resolvedDecoration = textDecoration ?: textStyle.spanStyle.textDecoration
            // Text alignment derived from the horizontal part of the box alignment
            val textAlign = if (alignment == Alignments.TopStart || alignment == Alignments.CenterStart ||
                alignment == Alignments.BottomStart
            ) {
                5
            } else if (alignment == Alignments.TopCenter || alignment == Alignments.Center ||
                alignment == Alignments.BottomCenter
            ) {
                3
            } else if (alignment == Alignments.TopEnd || alignment == Alignments.CenterEnd ||
                alignment == Alignments.BottomEnd
            ) {
                6
            } else {
                // Any alignment other than the nine listed ones gets this value.
                Int.MIN_VALUE
            }
            // merge lets the values set here override the ambient style, so ambient fields apply
            // only where nothing more specific was given.
            val mergedStyle = localStyle.merge(
                TextStyle.copyWithDefaults(
                    textAlign, 0, 16740178, resolvedColor, 0L, resolvedLetterSpacing, 0L, null, textStyle,
                    resolvedFontFamily, resolvedFontStyle, resolvedFontWeight, null, resolvedDecoration,
                ),
            )
            val layoutDirection = composer.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
            val localDensity = composer.consume(CompositionLocals.LocalDensity) as Density
            val fontFamilyResolver = composer.consume(CompositionLocals.LocalFontFamilyResolver) as FontFamilyResolver
            // The ratio is used only when it is finite and at least 1. 0.8, NaN or infinity all
            // give 1, while 1.5 stays 1.5, so line height never drops below the font size.
            val scale = if (lineSpacingRatio.isInfinite() || lineSpacingRatio.isNaN() || !(lineSpacingRatio >= 1.0f)) {
                1.0f
            } else {
                lineSpacingRatio
            }
            // One fit test per run, capturing the current constraints scope and the resolved style
            // for both searches below.
            val overflowCheck = ConstrainedContentLambda(
                scope, text, mergedStyle, scale, maxLines, minLines, softWrap,
                layoutDirection, localDensity, fontFamilyResolver,
            )

            // Every startReplaceableGroup here is matched by a composer.end(false) in reverse
            // order. Both outer groups close right after the suggested-size block.
            composer.startReplaceableGroup(1635489280)
            composer.startReplaceableGroup(1635489302)
            val validSizes: List<*>?
            if (suggestedFontSizesStatus == FontSizesStatus.VALID) {
                validSizes = suggestedFontSizes.value as List<*>?
            } else {
                composer.startReplaceableGroup(47722445)
                val sizesChanged = composer.changed(suggestedFontSizes)
                var cachedSizes = composer.rememberedValue()
                // Rebuilt only on the first run or when suggestedFontSizes changes. For example,
                // [14 sp, a non-sp size, 12 sp] becomes an sp-only list ordered by SizeComparator.
                if (sizesChanged || cachedSizes === ComposerConstants.EMPTY) {
                    // Keeps only sp sizes, sorted; no usable sizes gives null
                    @Suppress("UNCHECKED_CAST")
                    cachedSizes = (suggestedFontSizes.value as Iterable<TextUnit>)
                        .filter { TextUnit.isSp(it.packedValue) }
                        .takeIf { it.isNotEmpty() }
                        ?.sortedWith(SizeComparator(5))
                    composer.updateRememberedValue(cachedSizes)
                }
                // The remembered slot lives only inside this branch's own group, so the VALID
                // branch never touches it.
                validSizes = cachedSizes as List<*>?
                composer.end(false)
            }
            composer.end(false)
            composer.end(false)

            // Suggested sizes are searched by index: the range 0 to size-1 maps through ListLookup
            // to each size, which the fit test then judges. If the search returns null, or there
            // are no usable sizes, the pixel-range search runs instead.
            val suggestedSize = if (validSizes != null) {
                AutoSizeTextKt.searchFontSize(
                    IntRange(0, validSizes.size - 1),
                    ListLookup(validSizes, 9),
                    overflowCheck,
                ) as TextUnit?
            } else {
                null
            }

            composer.startReplaceableGroup(1635489273)
            val fontSize: Long
            if (suggestedSize == null) {
                val constraints = scope.constraints
                val scopeDensity = scope.density
                // Bounded constraints are converted from pixels to dp with the scope's density; an
                // unbounded side becomes infinity.
                val containerSize = Sizes.dpSize(
                    if (Constraints.hasBoundedWidth(constraints)) {
                        scopeDensity.toDp(Constraints.maxWidth(constraints))
                    } else {
                        Float.POSITIVE_INFINITY
                    },
                    if (Constraints.hasBoundedHeight(constraints)) {
                        scopeDensity.toDp(Constraints.maxHeight(constraints))
                    } else {
                        Float.POSITIVE_INFINITY
                    },
                )
                composer.startReplaceableGroup(1994931219)

                composer.startReplaceableGroup(-1397319109)
                val maxChanged = composer.changed(maxTextSize) or composer.changed(containerSize) or
                    composer.changed(density)
                var cachedMax = composer.rememberedValue()
                if (maxChanged || cachedMax === ComposerConstants.EMPTY) {
                    // Converted back to pixels with density, which may differ from the scope's
                    // density used above.
                    val containerPx = IntSizes.intSize(
                        density.roundDpToPx(DpSize.width(containerSize)),
                        density.roundDpToPx(DpSize.height(containerSize)),
                    )
                    // The smaller side of the container caps the largest font size
                    val smallerSide = Math.min((containerPx shr 32).toInt(), (containerPx and 0xffffffffL).toInt())
                    // An sp max is clamped to 0..smallerSide; any other unit uses smallerSide. For
                    // example, a 300×500 px box with a max of 400 sp that rounds to 400 px gives
                    // 300.
                    cachedMax = if (TextUnit.isSp(maxTextSize)) {
                        density.roundSpToPx(maxTextSize).coerceIn(IntRange(0, smallerSide))
                    } else {
                        smallerSide
                    }
                    composer.updateRememberedValue(cachedMax)
                }
                val maxPx = (cachedMax as Number).toInt()
                composer.end(false)

                composer.startReplaceableGroup(-1397318738)
                // Keyed on maxPx as well, so a shrinking max also re-clamps the min.
                val minChanged = composer.changed(minTextSize) or composer.changed(maxPx) or
                    composer.changed(density)
                var cachedMin = composer.rememberedValue()
                if (minChanged || cachedMin === ComposerConstants.EMPTY) {
                    // An sp min is clamped into 0..maxPx, so minPx never exceeds maxPx; other
                    // units start at 0. For example, 12 sp rounding to 24 px stays 24 when maxPx
                    // is 300.
                    cachedMin = if (TextUnit.isSp(minTextSize)) {
                        density.roundSpToPx(minTextSize).coerceIn(IntRange(0, maxPx))
                    } else {
                        0
                    }
                    composer.updateRememberedValue(cachedMin)
                }
                val minPx = (cachedMin as Number).toInt()
                composer.end(false)

                composer.startReplaceableGroup(-1397318505)
                val stepChanged = composer.changed(stepGranularityTextSize) or composer.changed(minPx) or
                    composer.changed(maxPx) or composer.changed(density)
                var cachedStep = composer.rememberedValue()
                if (stepChanged || cachedStep === ComposerConstants.EMPTY) {
                    var stepPx: Int
                    if (TextUnit.isSp(stepGranularityTextSize)) {
                        stepPx = density.roundSpToPx(stepGranularityTextSize)
                        // A step that rounds below 1 px becomes 1, and non-sp steps use 1, so the
                        // progression always advances.
                        if (stepPx < 1) {
                            stepPx = 1
                        }
                    } else {
                        stepPx = 1
                    }
                    cachedStep = stepPx
                    composer.updateRememberedValue(cachedStep)
                }
                val stepPx = (cachedStep as Number).toInt()
                composer.end(false)

                composer.startReplaceableGroup(-1397318222)
                val rangeChanged = composer.changed(minPx) or composer.changed(maxPx) or composer.changed(stepPx)
                var cachedRange = composer.rememberedValue()
                if (rangeChanged || cachedRange === ComposerConstants.EMPTY) {
                    // For example, minPx 24, maxPx 300 and stepPx 4 give 24, 28, ..., 300. When
                    // the step misses maxPx, the last value is the largest step below it.
                    cachedRange = IntRange(minPx, maxPx) step stepPx
                    composer.updateRememberedValue(cachedRange)
                }
                val candidates = cachedRange as IntProgression
                composer.end(false)
                composer.end(false)

                composer.startReplaceableGroup(1635490195)
                val densityChanged = composer.changed(density)
                var cachedConversion = composer.rememberedValue()
                // The pixel-to-TextUnit conversion is remembered per density, so searchFontSize
                // gets the same function object until density changes.
                if (densityChanged || cachedConversion === ComposerConstants.EMPTY) {
                    cachedConversion = DensityConversion(density, 1)
                    composer.updateRememberedValue(cachedConversion)
                }
                @Suppress("UNCHECKED_CAST")
                val pxToTextUnit = cachedConversion as (Int) -> TextUnit
                composer.end(false)
                // Searches the pixel candidates with pxToTextUnit as the mapping from each value
                // to a size. The result is cast as non-null.
                fontSize = (AutoSizeTextKt.searchFontSize(candidates, pxToTextUnit, overflowCheck) as TextUnit).packedValue
            } else {
                // A size found among the suggestions skips the whole pixel-range block, including
                // its remembered groups.
                fontSize = suggestedSize.packedValue
            }
            composer.end(false)

            val inlineContentMap = inlineContent.value as Map<*, *>
            ComposeUtils.checkArithmetic(fontSize)
            // Same sizing as ConstrainedContentLambda, so the drawn text uses the font size and
            // line height that were tested.
            val sizedStyle = TextStyle.copyWithDefaults(
                0, 0, 16646141, 0L, fontSize, 0L,
                ComposeUtils.packTextUnit(fontSize and 0xff00000000L, TextUnit.value(fontSize) * scale),
                null, mergedStyle, null, null, null, null, null,
            )
            // Drawn with the same line limits and wrapping used during measurement, plus the
            // caller's overflow mode, inline content and layout callback.
            Texts.text(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, softWrap, maxLines,
                minLines, inlineContentMap, onTextLayout, sizedStyle, composer, 0, 262144, 2046,
            )
        }
    }
}
