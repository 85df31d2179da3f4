/*
 * Stores a Checks.TopBarMenu call's arguments and repeats that call each time it is invoked,
 * inserting the invocation's first argument after them.
 */
package app.screen

import app.camera.ui.Checks
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that recomposes TopBarMenu with the captured arguments.
 */
class TopBarIconsLambda(
    val isMenuExpanded: Boolean,
    val getOnDismissRequest: () -> Unit,
    val isStatusDropdownExpanded: Boolean,
    val qSettingsRoute: L0.q_2, val qTransition: Int, val getCurrentState: Int
) : Lambda<Unit>(2), Function2<z0.m_2, Int, Unit> {
    override fun invoke(p1: z0.m_2, p2: Int) {
        // qTransition or 1 forces the lowest bit on: 4 becomes 5, 5 stays 5.
        Checks.TopBarMenu(
            isMenuExpanded,
            getOnDismissRequest,
            isStatusDropdownExpanded,
            qSettingsRoute,
            p1,
            z0.r_2.m(qTransition or 1),
            getCurrentState
        )
    }
}
