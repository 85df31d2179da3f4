/*
 * Runs the post-splash flow: each new view-model state restarts NavigateCoroutine and cancels the
 * handling still running for the previous state.
 */
package splash

import ads.AdsManager
import android.app.Activity
import kotlinx.coroutines.flow.collectLatest

suspend fun SplashSequence(activity: Activity, adsManager: AdsManager, viewModel: SplashViewModel, onNavigate: (Any?) -> Any?) {
    val state = viewModel.stateFlow
    val collector = NavigateCoroutine(activity, adsManager, viewModel, onNavigate)
    state.collectLatest(collector)
}
