/*
 * Re-invokes Components.MessageRow with sixteen values captured at construction, passed in the
 * order MessageRow takes them, together with the composer given to invoke. The int passed to
 * invoke is not used. The captured masks are reused instead.
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import ui.Components

class ForwardedComposable(
    @JvmField val ownLabel: String,
    @JvmField val otherLabel: String,
    @JvmField val isOwnMessage: Boolean,
    @JvmField val showBadge: Boolean,
    @JvmField val showIcon: Boolean,
    @JvmField val showDivider: Boolean,
    @JvmField val flagA: Boolean,
    @JvmField val timestamp: Long,
    @JvmField val textColorA: Long,
    @JvmField val textColorB: Long,
    @JvmField val textColorC: Long,
    @JvmField val flagB: Boolean,
    @JvmField val badgeAction: Function0<*>,
    @JvmField val iconAction: Function0<*>,
    @JvmField val extraAction: Function0<*>,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val inner: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // MessageRow takes two changed masks. Only the first gets its lowest bit set; the second
        // is only normalised by updateChangedFlags, and inner passes through untouched.
        Components.MessageRow(
            ownLabel, otherLabel, isOwnMessage, showBadge, showIcon, showDivider, flagA,
            timestamp, textColorA, textColorB, textColorC, flagB,
            badgeAction, iconAction, extraAction, modifier, p1,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            inner
        )
    }
}
