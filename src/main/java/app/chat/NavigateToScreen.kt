/*
 * Turns a callback argument into a Navigator call chosen by screenIndex. Index 2 expects a
 * function and calls perform with NavigationKind.ALTERNATE; any other index expects a Destination.
 */
package app.chat

import destinations.Destination
import kotlin.jvm.internal.Lambda
import model.NavigationKind
import navigation.Navigator

class NavigateToScreen(
    @JvmField val navigator: Navigator,
    @JvmField val screenIndex: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (screenIndex) {
            // Index 2 receives a callback instead of a destination
            2 -> navigator.perform(NavigationKind.ALTERNATE, arg as Function0<*>)
            else -> navigate(arg as Destination)
        }
    }

    fun navigate(dest: Destination) {
        // Index 0 uses "chat" and 1 uses "main". Any other value, including 2 when navigate is
        // called directly, uses "translator".
        when (screenIndex) {
            0 -> navigator.navigate(dest, "chat")
            1 -> navigator.navigate(dest, "main")
            else -> navigator.navigate(dest, "translator")
        }
    }
}
