/*
 * Function reference that forwards a destination to navigate together with its bound receiver.
 */
package app.screen

import app.navigation.Destination
import app.navigation.navigate
import kotlin.jvm.internal.FunctionReference

/**
 * Bound function reference that passes a [Destination] to [navigate].
 */
class NavigationReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), (Destination) -> Unit {
    /**
     * The bound receiver must be an a2.t_2, or the cast throws ClassCastException.
     */
    override operator fun invoke(destination: Destination) { navigate(this.getBoundReceiver() as a2.t_2, destination) }
}
