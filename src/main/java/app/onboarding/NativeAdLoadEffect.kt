/*
 * Starts or reuses the native ad load for the onboarding slot and copies that slot's StateFlow
 * into the Compose state adsHolder. The flow and the loading flag are kept in the manager per
 * destination, so every caller for the same destination shares them.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import ads.AdLoadListener
import ads.AdsManager
import ads.AdsManagerImpl
import ads.OnboardingDestination
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class NativeAdLoadEffect(val adsManager: AdsManager, val adsHolder: MutableState<NativeAd?>) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val dest = OnboardingDestination.INSTANCE
        val manager = adsManager as AdsManagerImpl
        // When the manager is not ready, no flow is chosen and nothing is collected, so the method
        // returns null at once.
        val adFlow: StateFlow<NativeAd?>? = if (!manager.isReady()) {
            null
        } else if (manager.isLoading(dest)) {
            // A load for this slot is already running; reuse its flow
            manager.holders[dest]
        } else {
            // Drop the previous ad of this slot before loading a new one
            val existing = manager.holders[dest]?.also { holder ->
                holder.value?.destroy()
                holder.value = null
            } ?: MutableStateFlow<NativeAd?>(null).also { manager.holders[dest] = it }
            val loader = AdLoader.Builder(manager.context, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd { ad ->
                    existing.value = ad
                    // Clearing the flag on success lets the next call start a fresh load instead
                    // of reusing this flow.
                    manager.setLoading(dest, false)
                }
                .withAdListener(AdLoadListener(existing, manager))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            // The flag is set before loadAd so that a call made while this request is pending
            // reuses the flow.
            manager.setLoading(dest, true)
            loader.loadAd(AdRequest.Builder().build())
            existing
        }
        // Collecting a StateFlow never completes by itself, so this suspends until the calling
        // scope is cancelled, copying each new ad into adsHolder.
        return adFlow?.collectLatest { ad -> adsHolder.value = ad }
    }
}
