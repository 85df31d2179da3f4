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
import app.R
import org.koin.compose.koinInject
import splash.SplashScreen
import splash.SplashSequence
import splash.SplashTimeout
import splash.SplashViewModel
import splash.StateAction

// The splash screen's body in its compiled form (Composer, changed); its kind is 18.
class ComposeContentHost(val kind: Int, val viewModel: SplashViewModel, val onNavigate: (Any?) -> Unit) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Splash(viewModel, onNavigate)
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
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
    }
}
