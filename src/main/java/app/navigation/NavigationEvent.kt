package app.navigation

import androidx.navigation.NavController

// Going back, or to the no-connection screen.
sealed class NavigationEvent(route: String) : Destination(route) {
    data object Back : NavigationEvent("back")

    data object NoConnection : NavigationEvent("error")
}

fun NavController.handle(event: NavigationEvent) {
    when (event) {
        NavigationEvent.Back -> popBackStack()
        NavigationEvent.NoConnection -> navigate(event.route)
    }
}
