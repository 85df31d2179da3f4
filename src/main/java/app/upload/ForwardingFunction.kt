/*
 * Adapts a NavController into a plain destination callback that forwards each destination to
 * navigateTo.
 */
package app.upload

import androidx.navigation.NavController
import app.navigation.Destination
import app.navigation.navigateTo

internal class ForwardingFunction(
    private val receiver: NavController
) : (Destination) -> Unit {
    override fun invoke(p1: Destination) {
        receiver.navigateTo(p1)
    }
}
