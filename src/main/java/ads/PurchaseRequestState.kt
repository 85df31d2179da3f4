package ads

import android.app.Activity
import android.content.Context
import app.camera.ui.Checks
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.flow.MutableStateFlow
import placement.AdPlacement
import splash.CaptureScreenContent

// The app's ads manager: loads the ads and keeps what is loaded.
class PurchaseRequestState(private val context: Context) : Marker {
    @JvmField
    var appOpenAd: AppOpenAd? = null

    @JvmField
    var appOpenShowing = false

    @JvmField
    val logger = Checks

    val appOpenState = MutableStateFlow(CaptureScreenContent.NOT_LOADED)

    fun loadAd() {
        if (appOpenAd != null || appOpenState.value == CaptureScreenContent.LOADING) return
        appOpenState.value = CaptureScreenContent.LOADING
        AppOpenAd.load(context, SplashAdUnit.INSTANCE.adUnitId, AdRequest.Builder().build(), AppOpenLoadCallback(this))
    }

    fun onLoadResult(placement: AdPlacement, loaded: Boolean) {
        if (placement == OpenDestination.INSTANCE) {
            appOpenState.value = if (loaded) CaptureScreenContent.LOADED else CaptureScreenContent.NOT_LOADED
        }
    }

    fun showAppOpenAd(activity: Activity) {
        val ad = appOpenAd ?: return
        if (appOpenShowing) return
        appOpenShowing = true
        ad.setFullScreenContentCallback(AppOpenContentCallback(this))
        ad.show(activity)
    }
}
