/*
 * Holds every argument of a DialogCard call and, when invoked with a composer and a change value,
 * repeats that call with the same arguments, so the card can be drawn again. The composer comes
 * from the invocation. flags and mask each pass through z0.r_2.m, with bit 0 of flags forced on
 * first, while changedFlags is passed on as stored.
 */
package app.chat

import components.DialogCard
import conversation.Speaker
import kotlin.jvm.internal.Lambda

class DialogContent(
    val state: Speaker,
    val title: String,
    val message: String,
    val confirmText: String,
    val cancelText: String,
    val cancellable: Boolean,
    val onCancel: () -> Unit,
    val showIcon: Boolean,
    val showDivider: Boolean,
    val showHelper: Boolean,
    val onValueChange: (String) -> Unit,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val onTertiary: () -> Unit,
    val onAction: () -> Unit,
    val modifier: L0.q_2,
    val flags: Int,
    val mask: Int,
    val changedFlags: Int
) : Lambda<Unit>(2), (z0.m_2, Int) -> Unit {
    override fun invoke(composer: z0.m_2, changed: Int) {
        // OR-ing 1 sets the lowest bit even when flags arrives as 0; for flags 4, the value handed
        // to z0.r_2.m is 5.
        val updatedFlags = z0.r_2.m(flags or 1)
        val updatedMask = z0.r_2.m(mask)
        val action = this@DialogContent.onAction
        val contentModifier = this@DialogContent.modifier

        DialogCard(
            state,
            title,
            message,
            confirmText,
            cancelText,
            cancellable,
            onCancel,
            showIcon,
            showDivider,
            showHelper,
            onValueChange,
            onPrimary,
            onSecondary,
            onTertiary,
            action,
            contentModifier,
            composer,
            updatedFlags,
            updatedMask,
            changedFlags
        )
    }
}
