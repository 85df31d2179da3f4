package app.camera.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ads.AdOption
import ads.AdsManager
import ads.PremiumAdUnit
import ads.AdsManagerImpl
import app.R
import app.languages.SnackbarMessenger
import app.navigation.Destination
import app.premium.PaywallActions
import app.premium.PaywallViewModel
import app.premium.PremiumScreenContent
import app.premium.PremiumScreenContext
import app.premium.PurchaseObserver
import app.premium.RestorePurchaseClickEvent
import app.premium.monthButtonContent
import app.premium.yearButtonContent
import app.settings.IntentLauncher
import app.theme.spacing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

// The paywall: what premium gives, the two subscriptions with their prices, restoring and managing them.
@Composable
fun PremiumScreen(onClose: () -> Unit, onNavigate: (Destination) -> Unit = { onClose() }) {
    val viewModel = koinViewModel<PaywallViewModel>()
    val state = viewModel.state.collectAsState()
    val activity = LocalContext.current as ComponentActivity
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val messages = remember { SnackbarMessenger(activity, snackbar, scope) }
    val screenContext = remember { PremiumScreenContext(activity, scope, viewModel.billing) }
    // The store's answers come from a background thread: the navigation they lead to runs on the main thread.
    LaunchedEffect(viewModel) {
        withContext(Dispatchers.Main.immediate) { PurchaseObserver(viewModel, messages, screenContext, IntentLauncher(activity), onNavigate)() }
    }
    // The paywall's interstitial.
    val adsManager = koinInject<AdsManager>()
    LaunchedEffect(adsManager) { (adsManager as AdsManagerImpl).request(PremiumAdUnit.INSTANCE, false, AdOption.DEFAULT) }
    val actions = remember { PaywallActions(viewModel) }
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Checks.ActionIconButton(R.drawable.ic_clear, onClose, stringResource(R.string.close), Modifier.align(Alignment.End))
            Text(stringResource(R.string.get_premium), style = MaterialTheme.typography.headlineMedium)
            PremiumScreenContent.features()
            val buttonModifier = Modifier.fillMaxWidth().padding(horizontal = spacing().medium, vertical = spacing().small)
            Button(actions.onSubscribeForMonth, buttonModifier, content = monthButtonContent(state))
            Button(actions.onSubscribeForYear, buttonModifier, content = yearButtonContent(state))
            TextButton({ viewModel.onEvent(RestorePurchaseClickEvent.INSTANCE) }) { Text(stringResource(R.string.restore_purchases)) }
            TextButton(actions.onOpenUrl) { Text(stringResource(R.string.manage_subscriptions)) }
        }
    }
}
