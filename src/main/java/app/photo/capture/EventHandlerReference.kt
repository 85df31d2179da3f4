/*
 * Holds a function reference whose receiver must be an a2.t_2; each invocation hands that receiver
 * and the given Destination to Navigation.navigate.
 */
package app.photo.capture

import app.navigation.Destination
import app.navigation.Navigation

class EventHandlerReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.i_2(arity, receiver, owner, name, signature, flags),
    Function1<Destination, Unit> {
    override fun invoke(destination: Destination) = Navigation.navigate(this.receiver as a2.t_2, destination)
}
