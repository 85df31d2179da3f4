package app.photo.capture

import android.net.Uri
import android.util.Base64
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.camera.ui.ChatHistorySettingsScreen
import app.navigation.AppNavigatorEffects
import app.navigation.navigate
import app.navigation.rememberAppNavigator
import app.onboarding.SplashFlow
import app.share.ShareScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

private fun sharingContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, entry ->
        val encodedText = entry.arguments?.getString("text") ?: ""
        val text = String(Base64.decode(encodedText, Base64.URL_SAFE), Charsets.UTF_8)
        ShareScreen(
            text,
            onBack = navController::navigateUp,
        )
    }

private fun splashFlowContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, entry ->
        val navigator = rememberAppNavigator(navController)
        val firstLaunch = entry.arguments?.getBoolean("firstLaunch") ?: false
        SplashFlow(
            firstLaunch = firstLaunch,
            onContinue = { destination -> navigator.navigate(destination) },
            onSkip = { destination -> navigator.navigate(destination) },
            onFinished = { destination, _ -> navigator.navigate(destination) },
        )
        AppNavigatorEffects(navigator)
    }

private fun chatHistorySettingsContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, _ ->
        ChatHistorySettingsScreen(
            onBack = { navController.navigateUp() },
        )
    }
