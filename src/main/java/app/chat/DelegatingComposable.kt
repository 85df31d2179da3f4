/*
 * Re-invokes one of two action buttons with the captured action, modifier and masks, setting the
 * lowest bit of changed before updateChangedFlags normalises it.
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import ui.Components
import widgets.ActionWidgets

class DelegatingComposable(
    @JvmField val action: Function0<*>,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val inner: Int,
    @JvmField val targetComposable: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p2: Int) {
        val updatedFlags = updateChangedFlags(changed or 1)
        // targetComposable 0 selects Components.CompactActionButton; every other value falls to
        // ActionWidgets.ActionButton.
        when (targetComposable) {
            0 -> Components.CompactActionButton(action, modifier, composer, updatedFlags, inner)
            else -> ActionWidgets.ActionButton(action, modifier, composer, updatedFlags, inner)
        }
    }
}
