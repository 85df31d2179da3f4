/*
 * Fills a NativeAdBinding from a NativeAd. The call-to-action ComposeView always gets an
 * AdTextComposable label, which is empty when there is no ad. Only when an ad is present are the
 * asset views registered on the NativeAdView, colored, and filled with the ad's text and icon.
 */
package app.ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.databinding.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdBinder(
    private val nativeAd: NativeAd?,
    private val showMedia: Boolean,
    private val textColor: Int
) : Function1<NativeAdBinding, Unit> {

    override fun invoke(binding: NativeAdBinding) {
        val nativeAd = this.nativeAd
        val callToAction: String = nativeAd?.callToAction ?: ""
        val callToActionText = AdTextComposable(callToAction, 0)
        // Variant 0 makes the wrapped AdTextComposable render ButtonText with the call-to-action
        // string.
        val callToActionContent = composableLambdaInstance(-919110212, true, callToActionText)

        val callToActionView = binding.adCallToAction
        @Suppress("UNCHECKED_CAST")
        callToActionView.setContent(callToActionContent as @Composable () -> Unit)

        if (nativeAd != null) {
            val adView = binding.nativeAdView
            val bodyView = binding.adBody
            adView.bodyView = bodyView

            adView.callToActionView = callToActionView

            val headlineView = binding.adHeadline
            adView.headlineView = headlineView

            val iconView = binding.adIcon
            adView.iconView = iconView

            // The media view is registered only when showMedia is true; otherwise this code
            // assigns none.
            if (showMedia) {
                adView.mediaView = binding.adMedia
            }

            val color = textColor
            bodyView.setTextColor(color)

            headlineView.setTextColor(color)

            adView.setNativeAd(nativeAd)

            // Assets that the ad leaves null keep whatever their views already show.
            nativeAd.body?.let {
                bodyView.text = it
            }

            nativeAd.headline?.let {
                headlineView.text = it
            }

            nativeAd.icon?.let {
                iconView.setImageDrawable(it.drawable)
            }
        }
    }
}
