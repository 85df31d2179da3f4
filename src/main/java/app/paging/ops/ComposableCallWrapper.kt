package app.paging.ops

import button.ButtonContent
import core.Unit
import delay.DelayedContent
import functions.Function2
import kotlin.jvm.internal.Lambda
import list.ListContent
import runtime.Composer
import runtime.updateChangedFlags
import scaffold.ScaffoldContent
import ui.Modifier

// Restart lambda for one of several composables sharing the (modifier, content) signature;
// callSite selects which one is called again.
class ComposableCallWrapper(
    @JvmField val modifier: Modifier,
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val changed: Int,
    @JvmField val flags: Int,
    @JvmField val callSite: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Re-runs the composable chosen by callSite with the stored modifier, content and flags, so
     * each restart repeats the original call's arguments.
     */
    operator fun invoke(composer: Composer?, composition: Int) {
        // Only callSite 0, 1 and 2 have their own branch; any other value, such as 3, 7 or -1,
        // reaches ScaffoldContent.
        when (callSite) {
            // The `or 0x1` forces bit 0 on before updateChangedFlags, so a stored changed of 4 is
            // passed in as 5.
            0 -> DelayedContent(modifier, content, composer, updateChangedFlags(changed or 0x1), flags)
            1 -> ListContent(modifier, content, composer, updateChangedFlags(changed or 0x1), flags)
            2 -> ButtonContent(modifier, content, composer, updateChangedFlags(changed or 0x1), flags)
            else -> ScaffoldContent(modifier, content, composer, updateChangedFlags(changed or 0x1), flags)
        }
    }

    /**
     * Generic two-argument entry that forwards to the typed invoke and returns Unit.INSTANCE.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit.INSTANCE
        // The first argument may be null or a Composer. The second must be a non-null Number, or
        // the cast throws.
        invoke(o as Composer?, (o1 as Number).toInt())
        return unit
    }
}
