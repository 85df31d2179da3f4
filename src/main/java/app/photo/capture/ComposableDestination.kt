/*
 * Builds the app's Compose navigation graph. Each private factory returns the content lambda for
 * one route and captures the NavController, so that screen's callbacks can push, pop or navigate
 * up. AppNavHost registers every route with its factory and starts at "splash". Routes with
 * arguments read them from the back stack entry's bundle, and some pass them to Koin view models
 * as constructor parameters. The translator and chat destinations create an app navigator, hand
 * its navigate to the screen, and then compose AppNavigatorEffects with that same navigator.
 */
package app.photo.capture

import androidx.compose.animation.AnimatedContentScope
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.onboarding.OnboardingScreen
import app.camera.ui.ChatHistoryScreen
import app.chat.ChatScreen
import app.chat.ChatViewModel
import splash.SplashScreen
import app.camera.ui.CameraScreen
import app.camera.ui.PremiumScreen
import app.error.ErrorScreen
import app.file.FileScreen
import app.premium.rememberPremiumService
import app.history2.HistoryScreen
import app.languages.LanguageSelectViewModel
import app.languages.StateReducer
import app.languages.ui.LanguageSelectScreen
import app.model.ScreenRoute
import app.navigation.handle
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import app.navigation.AppNavigatorEffects
import app.navigation.navigate
import app.navigation.rememberAppNavigator
import app.screen.UiStateUpdater
import app.translator.TranslatorHomeScreen
import app.translator.TranslatorScreen
import app.translator.TranslatorViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import viewer.FullTextScreen

/**
 * Both lambda parameters are ignored, and the splash screen gets the controller's navigate as its
 * route callback, so it chooses the next route itself.
 */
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

private fun translatorHomeContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, _ ->
        TranslatorHomeScreen(
            navigateToRoute = navController::navigate,
        )
    }

/**
 * The id and showAutoDetected values go to Koin in that order. When the bundle is absent,
 * showAutoDetected falls back to false. For example, "translator?id=-1&showAutoDetected=true"
 * yields parameters (null, true).
 */
private fun translatorContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, entry ->
        // -1 marks a missing id
        val id = entry.arguments?.getInt("id")?.takeIf { it != -1 }
        val showAutoDetected = entry.arguments?.getBoolean("showAutoDetected") ?: false
        val viewModel = koinViewModel<TranslatorViewModel>(parameters = { parametersOf(id, showAutoDetected) })
        val navigator = rememberAppNavigator(navController)
        TranslatorScreen(
            viewModel,
            onNavigate = { destination -> navigator.navigate(destination) },
        )
        AppNavigatorEffects(navigator)
    }

/**
 * The same side value goes to both the view model and the screen, so the two always agree on which
 * side is being edited. A missing bundle or true gives SOURCE_SELECTION. Navigation requests go
 * through the controller's handle extension.
 */
private fun languageSelectContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, entry ->
        // Only an explicit "isSource = false" selects the target side
        val side = if (entry.arguments?.getBoolean("isSource") == false) ScreenRoute.TARGET_SELECTION else ScreenRoute.SOURCE_SELECTION
        val viewModel = koinViewModel<LanguageSelectViewModel>(parameters = { parametersOf(side) })
        LanguageSelectScreen(
            side,
            onNavigate = navController::handle,
            viewModel = viewModel,
        )
    }

/**
 * Forward navigation uses the top-level navigate(navController, destination) helper rather than an
 * app navigator. Back goes up one level.
 */
private fun historyContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, _ ->
        HistoryScreen(
            koinViewModel(),
            onNavigate = { destination -> navigate(navController, destination) },
            onBack = { navController.navigateUp() },
        )
    }

/**
 * While this destination is composed, BackHandler catches system back, so back and the close
 * button both pop exactly one entry.
 */
private fun paywallContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, _ ->
        BackHandler(onBack = { navController.popBackStack() })
        PremiumScreen(
            onClose = { navController.popBackStack() },
        )
    }

/**
 * Back and close both go through navigator.close instead of popping directly.
 */
private fun premiumOfferContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, _ ->
        val navigator = rememberAppNavigator(navController)
        val premiumService = rememberPremiumService()
        LaunchedEffect(Unit) {
            // Keyed on Unit, this runs once each time the destination enters composition and not
            // on recomposition.
            premiumService.refreshSubscription()
        }
        BackHandler(onBack = { navigator.close(navController) })
        PremiumScreen(
            onClose = { navigator.close(navController) },
        )
    }

/**
 * A missing id reaches Koin as null, the same way the translator does it. Forward moves go through
 * the app navigator, whose effects are composed after the screen.
 */
private fun chatContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, entry ->
        // -1 marks a missing id
        val id = entry.arguments?.getInt("id")?.takeIf { it != -1 }
        val viewModel = koinViewModel<ChatViewModel>(parameters = { parametersOf(id) })
        val navigator = rememberAppNavigator(navController)
        ChatScreen(
            viewModel,
            onNavigate = { destination -> navigator.navigate(destination) },
            onBack = { navController.navigateUp() },
        )
        AppNavigatorEffects(navigator)
    }

/**
 * The id is put straight into the "chat?id=" pattern registered in AppNavHost, so opening an item
 * lands on chatContent with that id.
 */
private fun chatHistoryContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, _ ->
        ChatHistoryScreen(
            onBack = { navController.navigateUp() },
            onOpen = { id -> navController.navigate("chat?id=$id") },
        )
    }

/**
 * The only action is navigating up one level.
 */
private fun errorContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, _ ->
        ErrorScreen(
            onBack = { navController.navigateUp() },
        )
    }

/**
 * The uri comes from a path segment and is decoded here, so "a%20b" becomes "a b". If there is no
 * bundle or no uri, an exception is thrown during composition.
 */
private fun fileContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, entry ->
        val fileUri = entry.arguments?.getString("uri")?.let { Uri.decode(it) }
            ?: throw IllegalArgumentException("Missing file uri")
        FileScreen(
            fileUri,
            navigateToRoute = navController::navigate,
        )
    }

/**
 * Back navigates up, and forward moves use the top-level navigate helper.
 */
private fun cameraContent(navController: NavController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
    { _, _ ->
        CameraScreen(
            onBack = { navController.navigateUp() },
            onNavigate = { destination -> navigate(navController, destination) },
        )
    }

// The app's navigation graph; each destination's content comes from its factory in this file.
@Suppress("UNCHECKED_CAST")
@Composable
fun AppNavHost(navController: NavHostController = rememberNavController()) {
    // "splash" is the first destination shown when the graph is composed.
    NavHost(navController, startDestination = "splash") {
        composable("splash", content = splashContent(navController))
        composable("onboarding", content = onboardingContent(navController))
        composable("main", content = translatorHomeContent(navController))
        // Both arguments are query parameters, so the route also matches without them. Their
        // builders are cast to NavArgumentBuilder lambdas, and the resulting warning is silenced
        // by the annotation above.
        composable(
            "translator?id={id}&showAutoDetected={showAutoDetected}",
            listOf(navArgument("id", UiStateUpdater.INT_ARGUMENT as NavArgumentBuilder.() -> Unit), navArgument("showAutoDetected", UiStateUpdater.BOOLEAN_ARGUMENT as NavArgumentBuilder.() -> Unit)),
            content = translatorContent(navController),
        )
        // The builder for isSource comes from StateReducer and not from UiStateUpdater.
        composable(
            "languageSelect?isSource={isSource}",
            listOf(navArgument("isSource", StateReducer.BOOLEAN_ARGUMENT as NavArgumentBuilder.() -> Unit)),
            content = languageSelectContent(navController),
        )
        composable("history", content = historyContent(navController))
        composable("paywall", content = paywallContent(navController))
        composable("premiumLaunch", content = premiumOfferContent(navController))
        composable("error", content = errorContent(navController))
        // The id argument uses the same INT_ARGUMENT builder as the translator, so the -1 check in
        // chatContent relies on how that builder is set up.
        composable("chat?id={id}", listOf(navArgument("id", UiStateUpdater.INT_ARGUMENT as NavArgumentBuilder.() -> Unit)), content = chatContent(navController))
        composable("chatHistory", content = chatHistoryContent(navController))
        // The uri is a path segment, not a query parameter, so the route needs it to match.
        // fileContent decodes it.
        composable("file/{uri}", content = fileContent(navController))
        composable("camera", content = cameraContent(navController))
        // No argument is declared here, so text is read as a string and becomes an empty string
        // when missing. This route is the only one whose content is defined inline instead of
        // through a factory.
        composable("fullscreen?text={text}") { entry ->
            FullTextScreen(entry.arguments?.getString("text").orEmpty(), onBack = { navController.navigateUp() })
        }
    }
}
