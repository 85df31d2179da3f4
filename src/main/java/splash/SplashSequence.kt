package splash

import ads.Marker
import android.app.Activity
import kotlinx.coroutines.flow.collectLatest

suspend fun SplashSequence(activity: Activity, navController: Marker, viewModel: SplashViewModel, onNavigate: (Any?) -> Any?) {
    val state = viewModel.stateFlow
    val collector = NavigateCoroutine(activity, navController, viewModel, onNavigate)
    state.collectLatest(collector)
}
