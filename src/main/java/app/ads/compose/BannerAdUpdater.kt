package app.ads.compose

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAdUpdater(
    val density: A1.c_2,
    val isLoaded: z0.e0_2<Boolean>,
    val containerSize: z0.e0_2<A1.l_2>,
) : (Any) -> Unit {
    override fun invoke(any: Any) {
        val view = any as AdView
        val loaded = isLoaded
        if (!loaded.value && (containerSize.value.a shr 32).toInt() > 0 && (containerSize.value.a and 0xFFFFFFFFL).toInt() > 0) {
            view.adSize = AdSize.getInlineAdaptiveBannerAdSize(
                density.F((containerSize.value.a shr 32).toInt()).toInt(),
                density.F((containerSize.value.a and 0xFFFFFFFFL).toInt()).toInt()
            )
            val adRequest = AdRequest.Builder().build()
            view.loadAd(adRequest)
            loaded.value = true
        }
    }
}
