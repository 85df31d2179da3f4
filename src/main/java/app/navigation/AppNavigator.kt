package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import kotlinx.coroutines.channels.Channel

// A screen's way to other screens: its requests wait until AppNavigatorEffects carries them out.
class AppNavigator(private val navController: NavController) {
    private val requests = Channel<Destination>(Channel.UNLIMITED)

    fun navigate(destination: Destination) {
        requests.trySend(destination)
    }

    // Leaves the screen, to the main screen when nothing is behind it.
    fun close(navController: NavController) {
        if (!navController.popBackStack()) navigate(MainRoute(false))
    }

    suspend fun run() {
        for (destination in requests) navigate(navController, destination)
    }
}

@Composable
fun rememberAppNavigator(navController: NavController): AppNavigator = remember(navController) { AppNavigator(navController) }

@Composable
fun AppNavigatorEffects(navigator: AppNavigator) {
    LaunchedEffect(navigator) { navigator.run() }
}
