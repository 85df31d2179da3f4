/*
 * Serves two roles chosen by variant. For variants 0 to 3 it is a composable body that draws text
 * in one of four styles. For any other value it is a key function that builds a string from the
 * text and a NativeAdItem. invoke routes by variant and casts its untyped arguments either to a
 * Composer and an int of flags, or to a number and an item.
 */
package app.ads.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.model.NativeAdItem
import app.theme.ExtraColorsLocal
import app.theme.SpacingLocal
import app.ui.content.ButtonText

@OptIn(InternalComposeApi::class)
class AdTextComposable(
    private val text: String,
    private val variant: Int
) : Function2<Any?, Any?, Any?> {

    fun render(composer: Composer, changedFlags: Int) {
        val modifier = Modifier
        when (variant) {
            0 -> {
                // When the flags masked with 0xb equal 2 and the composer is skipping, the group
                // is skipped and the earlier output stays; each branch repeats this check.
                if ((changedFlags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Variant 0 delegates to ButtonText, which NativeAdBinder uses for the
                // call-to-action label.
                ButtonText(0, composer, text)
            }
            1 -> {
                if ((changedFlags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val style = composer.consume(LocalTypography).bodySmall
                Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
            }
            2 -> {
                if ((changedFlags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val textModifier = modifier.fillMaxWidth(1.0f).padding(SpacingLocal.current(composer).medium)
                val style = composer.consume(LocalTypography).bodySmall
                // Centered, single line, ellipsized
                Text(text, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 54780)
            }
            else -> {
                if ((changedFlags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Two-argument padding gives medium spacing horizontally and small spacing
                // vertically, paired here with the secondary text color and the labelLarge style.
                val textModifier = modifier.padding(SpacingLocal.current(composer).medium, SpacingLocal.current(composer).small)
                val color = ExtraColorsLocal.current(composer).secondaryText
                val style = composer.consume(LocalTypography).labelLarge
                Text(text, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0, 1, 2, 3 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // Key of a list item: "<text>-<item id>"
                (p1 as Number).toInt()
                val adType = p2 as NativeAdItem
                return "$text-${adType.data.id}"
            }
        }
    }
}
