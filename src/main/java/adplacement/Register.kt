package adplacement

import ads.AdsManager
import ads.AdsManagerImpl
import ads.SingleIdAdUnit
import android.view.ViewGroup
import com.google.android.gms.ads.AdView

// Makes the banner view of a placement ahead of its slot, once; the slot loads it when laid out (BannerAdUpdater).
fun register(marker: AdsManager, placement: SingleIdAdUnit) {
    val manager = marker as AdsManagerImpl
    if (!manager.isReady() || placement in manager.banners) return
    manager.banners[placement] = AdView(manager.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        adUnitId = placement.adUnitId
    }
}
