package app.translator

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavOptionsBuilder
import app.navigation.navOptions
import app.ui.SettingsDrawer
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

// The main screen: the translator with nothing opened, and the settings drawer.
@Composable
fun TranslatorHomeScreen(navigateToRoute: (String, NavOptionsBuilder.() -> Unit) -> Unit) {
    val viewModel = koinViewModel<TranslatorViewModel>(parameters = { parametersOf(null, false) })
    val drawer = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    ModalNavigationDrawer({ SettingsDrawer(koinViewModel(), drawer) { destination -> navigateToRoute(destination.route, destination.navOptions()) } }, drawerState = drawer) {
        TranslatorScreen(
            viewModel,
            onNavigate = { destination -> navigateToRoute(destination.route, destination.navOptions()) },
            onMenu = { scope.launch { drawer.open() } },
        )
    }
}
