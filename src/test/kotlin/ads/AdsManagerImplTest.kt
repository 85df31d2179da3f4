package ads

import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splash.AdLoadState

@RunWith(RobolectricTestRunner::class)
class AdsManagerImplTest {
    @After
    fun stopApp() = stopKoin()

    @Test
    fun consentStartsTheAdsAndAnAppOpenLoadEndsWithNoAd() {
        val ads = GlobalContext.get().get<AdsManagerImpl>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        ads.gatherConsent(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ads.isReady())

        ads.loadAd()
        assertEquals(AdLoadState.LOADING, ads.appOpenState.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdLoadState.NOT_LOADED, ads.appOpenState.value)
        assertNull(ads.appOpenAd)
    }
}
