/*
 * Re-invokes an options component with a title, subtitle and four actions captured at
 * construction. The stored changed mask gets its lowest bit set and is normalised before use.
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import ui.Components

class DualComposable(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val firstAction: Function0<*>,
    @JvmField val secondAction: Function0<*>,
    @JvmField val thirdAction: Function0<*>,
    @JvmField val fourthAction: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        val updatedFlags = updateChangedFlags(changed or 1)
        // variant 0 shows Components.OptionsDialog; any other value passes the same arguments to
        // Components.OptionsSheet.
        when (variant) {
            0 -> Components.OptionsDialog(title, subtitle, firstAction, secondAction, thirdAction, fourthAction, p0, updatedFlags)
            else -> Components.OptionsSheet(title, subtitle, firstAction, secondAction, thirdAction, fourthAction, p0, updatedFlags)
        }
    }
}
