package splash

import ads.Marker
import ads.PurchaseRequestState
import android.app.Activity

// Once the splash is done: shows the app-open ad if one loaded, and goes on to the next screen.
class NavigateCoroutine(
    val activity: Activity,
    val adsManager: Marker,
    val viewModel: SplashViewModel,
    val onNavigate: (Any?) -> Any?,
) : suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) {
        if (!state.isLoaded) return
        (adsManager as PurchaseRequestState).showAppOpenAd(activity)
        onNavigate(viewModel.nextRoute)
    }
}
