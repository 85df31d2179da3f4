package app.photo.capture

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.onboarding.OnboardingScreen
import splash.SplashScreen

private fun splashContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, _ ->
        SplashScreen(
            navigateToRoute = navController::navigate,
        )
    }

private fun onboardingContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, _ ->
        OnboardingScreen(
            navigateToRoute = navController::navigate,
        )
    }

// The app's navigation graph; each destination's content comes from its factory in this file.
@Composable
fun AppNavHost(navController: NavHostController = rememberNavController()) {
    NavHost(navController, startDestination = "splash") {
        composable("splash", content = splashContent(navController))
        composable("onboarding", content = onboardingContent(navController))
    }
}
