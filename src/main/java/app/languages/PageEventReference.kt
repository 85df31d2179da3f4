/*
 * Adapts a bound function reference into a NavigationEvent callback: invoke casts the stored
 * receiver to NavHostController and passes the event to its handle extension.
 */
package app.languages

import androidx.navigation.NavHostController
import app.navigation.NavigationEvent
import app.navigation.handle
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PageEventReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<NavigationEvent, Unit> {
    /**
     * If the receiver is anything other than a NavHostController, the cast throws
     * ClassCastException.
     */
    override fun invoke(p0: NavigationEvent) {
        (receiver as NavHostController).handle(p0)
    }
}
