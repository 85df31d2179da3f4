/*
 * Wraps a navigation controller so callers navigate to a destination by invoking this object like
 * a function.
 */
package app.chat

import androidx.navigation.NavHostController
import app.navigation.Destination
import app.navigation.navigateTo

class ReceiverForwarder(private val navController: NavHostController) {

    operator fun invoke(destination: Destination) {
        navController.navigateTo(destination)
    }
}
