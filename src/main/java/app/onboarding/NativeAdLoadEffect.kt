package app.onboarding

import androidx.compose.runtime.MutableState
import ads.AdLoadListener
import app.ads.AdsManager
import app.ads.AdsManagerImpl
import ads.OnboardingDestination
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class NativeAdLoadEffect(val adsState: AdsManager, val adsHolder: MutableState<NativeAd?>) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val dest = OnboardingDestination.INSTANCE
        val st = adsState as AdsManagerImpl
        val adFlow: StateFlow<NativeAd?>? = if (!st.isReady()) {
            null
        } else if (st.isLoading(dest)) {
            // A load for this slot is already running; reuse its flow
            st.holders[dest]
        } else {
            // Drop the previous ad of this slot before loading a new one
            val existing = st.holders[dest]?.also { holder ->
                holder.value?.destroy()
                holder.value = null
            } ?: MutableStateFlow<NativeAd?>(null).also { st.holders[dest] = it }
            val loader = AdLoader.Builder(st.context, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd { ad ->
                    existing.value = ad
                    st.setLoading(dest, false)
                }
                .withAdListener(AdLoadListener(existing, st))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            st.setLoading(dest, true)
            loader.loadAd(AdRequest.Builder().build())
            existing
        }
        return adFlow?.collectLatest { ad -> adsHolder.value = ad }
    }
}
