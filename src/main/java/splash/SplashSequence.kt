package splash

import ads.Marker
import android.app.Activity
import kotlinx.coroutines.flow.collectLatest

suspend fun SplashSequence(activity: Activity, adsManager: Marker, viewModel: SplashViewModel, onNavigate: (Any?) -> Any?) {
    val state = viewModel.stateFlow
    val collector = NavigateCoroutine(activity, adsManager, viewModel, onNavigate)
    state.collectLatest(collector)
}
