/*
 * Navigation option callbacks chosen by kind: NAVIGATE_ONBOARDING pops up to the onboarding route
 * and uses POP_UP_TO to make that pop inclusive. NO_OP, or any other kind, does nothing.
 */
package app.onboarding

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigateAction(val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> (arg as PopUpToBuilder).inclusive = true
            // Removes the onboarding destination from the back stack
            1 -> (arg as NavOptionsBuilder).popUpTo("onboarding", POP_UP_TO)
            // Permission result is ignored
            else -> {}
        }
    }

    companion object {
        @JvmField
        val POP_UP_TO = NavigateAction(0)

        @JvmField
        val NAVIGATE_ONBOARDING = NavigateAction(1)

        @JvmField
        val NO_OP = NavigateAction(2)
    }
}
