/*
 * Runs NativeAdLoadEffect under withContext(Dispatchers.IO), so starting the onboarding ad load
 * and copying its flow into adsHolder happen on the IO dispatcher.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import ads.AdsManager
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdLoadEffect(val adsManager: AdsManager, val adsHolder: MutableState<NativeAd?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, NativeAdLoadEffect(adsManager, adsHolder))
    }
}
