/*
 * Loads an inline adaptive banner into the AdView once, as soon as the measured container has a
 * non-zero width and height.
 */
package app.ads.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAdUpdater(
    val density: Density,
    val isLoaded: MutableState<Boolean>,
    val containerSize: MutableState<IntSize>,
) : (Any) -> Unit {
    override fun invoke(any: Any) {
        val view = any as AdView
        if (!isLoaded.value && containerSize.value.width > 0 && containerSize.value.height > 0) {
            // Pixels are turned into dp through density, so 1080 px at density 2.625 gives 411 dp
            // after truncation.
            view.adSize = AdSize.getInlineAdaptiveBannerAdSize(
                with(density) { containerSize.value.width.toDp().value.toInt() },
                with(density) { containerSize.value.height.toDp().value.toInt() }
            )
            val adRequest = AdRequest.Builder().build()
            view.loadAd(adRequest)
            // This is set right after loadAd, so later calls skip loading even if the request
            // fails.
            isLoaded.value = true
        }
    }
}
