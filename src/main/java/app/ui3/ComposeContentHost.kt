package app.ui3

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ads.AdsManagerImpl
import org.koin.compose.koinInject
import splash.SplashScreen
import splash.SplashSequence
import splash.SplashTimeout
import splash.SplashViewModel
import splash.StateAction

// Composable bodies in their compiled form (Composer, changed), chosen by kind; kind 18 is the splash screen.
class ComposeContentHost(val kind: Int, val captured: Any?, val captured2: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        Splash(captured as SplashViewModel, captured2 as (Any?) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun Splash(viewModel: SplashViewModel, onNavigate: (Any?) -> Unit) {
    val activity = LocalContext.current as Activity
    val adsManager = koinInject<AdsManagerImpl>()
    DisposableEffect(viewModel) {
        StateAction(viewModel, 0)()
        onDispose(StateAction(viewModel, 1))
    }
    LaunchedEffect(viewModel) { SplashTimeout(viewModel) }
    LaunchedEffect(viewModel) { SplashSequence(activity, adsManager, viewModel, onNavigate) }
    Box(Modifier.fillMaxSize().background(SplashScreen.backgroundColor), contentAlignment = Alignment.Center) {
        Text(stringResource(2131689500), style = MaterialTheme.typography.headlineMedium)
    }
}
