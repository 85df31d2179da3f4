/*
 * Re-runs Components.LabeledButton with the values captured at construction. The mask passed to
 * invoke is not used; the stored changed mask gets its lowest bit set before updateChangedFlags
 * normalises it.
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import ui.Components

class ComposableWrapper(
    @JvmField val label: String,
    @JvmField val action: Function0<*>,
    @JvmField val color: Long,
    @JvmField val strokeColor: Long,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val inner: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        Components.LabeledButton(label, action, color, strokeColor, modifier, p1, updateChangedFlags(changed or 1), inner)
    }
}
