package ads

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableStateMapOf
import app.camera.ui.Checks
import app.entitlement.EntitlementStore
import app.purchase.PurchaseListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.flow.MutableStateFlow
import placement.AdPlacement
import splash.AdLoadState

// The app's ads manager: asks for consent, starts the ads SDK, loads the ads and keeps what is loaded.
class AdsManagerImpl(val context: Context, private val entitlementStore: EntitlementStore) : AdsManager, PurchaseListener {
    @JvmField
    var appOpenAd: AppOpenAd? = null

    @JvmField
    var appOpenShowing = false

    @JvmField
    var mobileAdsInitialized = false

    override var billingFlowLaunched = false

    // Set while the app hands the user to another app (the share sheet).
    @JvmField
    var launchingExternalActivity = false

    // Set while the system asks for the microphone permission (the conversation screen).
    @JvmField
    var permissionRequested = false

    @JvmField
    val logger = Checks

    val appOpenState = MutableStateFlow(AdLoadState.NOT_LOADED)

    // The native ad of each placement, and the placements whose load is running.
    val holders = mutableMapOf<AdPlacement, MutableStateFlow<NativeAd?>>()
    private val loading = mutableSetOf<AdPlacement>()

    // The loaded full-screen ad of each placement, and the banner view of each registered placement (its slot shows it).
    val interstitials = mutableMapOf<AdPlacement, InterstitialAd>()
    val banners = mutableStateMapOf<AdPlacement, AdView>()

    // Consent first; the ads SDK starts once ads may be requested.
    fun gatherConsent(activity: Activity) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(context)
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentDismissListener({}, consentInformation, this)) },
            { error: FormError -> Checks.logMessage("${error.errorCode}: ${error.message}") },
        )
    }

    // A paying user sees no ads.
    private val premium get() = entitlementStore.getTier().isPremium

    fun loadAds() {
        if (premium) return
        MobileAds.initialize(context, MobileAdsInitListener(this))
    }

    fun isReady(): Boolean = mobileAdsInitialized && !premium

    fun isLoading(placement: AdPlacement): Boolean = placement in loading

    fun setLoading(placement: AdPlacement, isLoading: Boolean) {
        if (isLoading) loading += placement else loading -= placement
    }

    fun loadAd() {
        if (premium) return
        if (appOpenAd != null || appOpenState.value == AdLoadState.LOADING) return
        appOpenState.value = AdLoadState.LOADING
        AppOpenAd.load(context, SplashAdUnit.INSTANCE.adUnitId, AdRequest.Builder().build(), AppOpenLoadCallback(this))
    }

    // Loads the full-screen ad of a placement unless one is loading or, without force, already loaded.
    fun request(placement: FlaggedAdUnit, force: Boolean, option: AdOption) {
        if (!isReady() || isLoading(placement) || (!force && placement in interstitials)) return
        setLoading(placement, true)
        InterstitialAd.load(context, placement.adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitials[placement] = ad
                onLoadResult(placement, true)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onLoadResult(placement, false)
                logger.log("[$placement] Failed to load")
            }
        })
    }

    fun onLoadResult(placement: AdPlacement, loaded: Boolean) {
        setLoading(placement, false)
        if (placement == OpenDestination.INSTANCE) {
            appOpenState.value = if (loaded) AdLoadState.LOADED else AdLoadState.NOT_LOADED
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
