/*
 * Entry composable for the splash route: it hosts a Koin-supplied SplashViewModel and a navigation
 * callback in ComposeContentHost, inside a "Splash" screen container.
 */
package splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavOptionsBuilder
import app.camera.ui.Checks
import app.ui3.ComposeContentHost
import org.koin.androidx.compose.koinViewModel

object SplashScreen {
    val backgroundColor: Color = Color(
    4293256677L
)

    // The navigation graph's entry: each route the splash goes to replaces it on the back stack.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(navigateToRoute: (String, NavOptionsBuilder.() -> Unit) -> Unit) {
        // A route that is not a String throws ClassCastException here, before any navigation
        // happens.
        SplashContent(onNavigate = { route -> navigateToRoute(route as String, NavActions.navigateSplash as NavOptionsBuilder.() -> Unit) })
    }

    @Composable
    fun SplashContent(onNavigate: (Any?) -> Unit, viewModel: SplashViewModel = koinViewModel()) {
        Checks.ScreenContainer(
    "Splash",
    false,
    composableLambda(
        currentComposer,
        874138828,
        true,
        ComposeContentHost(
            18,
            viewModel,
            onNavigate
        )
    )
)
    }
}
