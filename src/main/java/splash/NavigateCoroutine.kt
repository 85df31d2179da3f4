package splash

import ads.AdsManager
import ads.AdsManagerImpl
import android.app.Activity

// Once the splash is done: shows the app-open ad if one loaded, and goes on to the next screen.
class NavigateCoroutine(
    val activity: Activity,
    val adsManager: AdsManager,
    val viewModel: SplashViewModel,
    val onNavigate: (Any?) -> Any?,
) : suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) {
        if (!state.isLoaded) return
        (adsManager as AdsManagerImpl).showAppOpenAd(activity)
        onNavigate(viewModel.nextRoute)
    }
}
