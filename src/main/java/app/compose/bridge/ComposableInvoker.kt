/*
 * Holds every argument of one lazy list call together with three change-flag words. On invoke it
 * calls ListComposables.LazyList again with those same values, so the list can be recomposed from
 * this object alone. The first invoke argument must be the composer and the second must be a
 * number, or the casts fail.
 */
package app.compose.bridge

import arrange.ContentPadding
import arrange.HorizontalSpacing
import arrange.VerticalSpacing
import foundation.FlingMotion
import functions.Callback1
import functions.Callback2
import lists.ListComposables
import runtime.ChangedFlags
import runtime.ComposeContext
import ui.HorizontalAlign
import ui.UiModifier
import ui.VerticalAlign
import kotlin.jvm.internal.Lambda

/** Restartable composable lambda that re-invokes the lazy list with its captured arguments. */
class ComposableInvoker(
    @JvmField val content: UiModifier,
    @JvmField val scope: ListState,
    @JvmField val style: ContentPadding,
    @JvmField val enabled: Boolean,
    @JvmField val focused: Boolean,
    @JvmField val shape: FlingMotion,
    @JvmField val clip: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val colors: HorizontalAlign,
    @JvmField val textStyle: VerticalSpacing,
    @JvmField val selection: VerticalAlign,
    @JvmField val handle: HorizontalSpacing,
    @JvmField val onClick: Callback1,
    @JvmField val changed: Int,
    @JvmField val changed2: Int,
    @JvmField val changed3: Int,
) : Lambda<Any?>(2), Callback2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        val flags = (p2 as Number).toInt()
        // Bit 0 of the first flag word is forced on before ChangedFlags.update. The second word
        // goes through update unchanged, and the third is passed through as it is.
        val cf = ChangedFlags.update(changed or 1)
        val cf2 = ChangedFlags.update(changed2)
        ListComposables.LazyList(
            content, scope, style, enabled, focused, shape, clip, maxLines, colors,
            textStyle, selection, handle, onClick, composer, cf, cf2, changed3,
        )
        return Unit
    }
}
