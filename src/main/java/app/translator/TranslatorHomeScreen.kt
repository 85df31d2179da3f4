package app.translator

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder
import app.navigation.navOptions
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

// The main screen: the translator with nothing opened.
@Composable
fun TranslatorHomeScreen(navigateToRoute: (String, NavOptionsBuilder.() -> Unit) -> Unit) {
    val viewModel = koinViewModel<TranslatorViewModel>(parameters = { parametersOf(null, false) })
    TranslatorScreen(viewModel, onNavigate = { destination -> navigateToRoute(destination.route, destination.navOptions()) })
}
