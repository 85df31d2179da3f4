package app.ads.compose

import ads.AdsManager
import ads.AdsManagerImpl
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import org.koin.compose.koinInject
import placement.AdPlacement

// The slot of a registered placement's banner; there is none while ads may not be shown (premium, no consent).
@Composable
fun BannerSlot(placement: AdPlacement, modifier: Modifier = Modifier) {
    val manager = koinInject<AdsManager>() as AdsManagerImpl
    val banner = manager.banners[placement]
    if (banner == null || !manager.isReady()) return
    val isLoaded = remember(banner) { mutableStateOf(false) }
    val containerSize = remember { mutableStateOf(IntSize.Zero) }
    AndroidView(
        { banner.also { (it.parent as? ViewGroup)?.removeView(it) } },
        modifier.testTag("banner").onSizeChanged { containerSize.value = it },
        update = BannerAdUpdater(LocalDensity.current, isLoaded, containerSize),
    )
}
