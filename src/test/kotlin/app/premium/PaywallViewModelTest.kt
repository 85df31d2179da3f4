package app.premium

import ads.AdsManagerImpl
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingSource
import app.data.ConsentStore
import app.entitlement.EntitlementStore
import app.entitlement.Tier
import com.android.vending.billing.PlayStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import settings.SettingsRepository
import testing.ViewModels
import testing.installPlayStore
import testing.runWithMainLooper
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest {
    private val koin get() = GlobalContext.get()
    private val viewModels = ViewModels()
    private val store: PlayStore = installPlayStore()
    private val entitlements get() = koin.get<EntitlementStore>()

    init {
        ConsentStore(ApplicationProvider.getApplicationContext<Context>()).setOnboardingCompleted()
    }

    @After
    fun stop() {
        viewModels.clear()
        stopKoin()
    }

    private fun viewModel() = viewModels.add(koin.get<PaywallViewModel>()).also { viewModel ->
        waitUntil { viewModel.state.value.monthSubInfo != null }
    }

    @Test
    fun thePaywallHasTheMonthlyAndYearlyPrices() {
        val state = viewModel().state.value
        assertEquals("$4.99", state.monthSubInfo!!.formattedPrice)
        assertEquals("$29.99", state.yearSubInfo!!.formattedPrice)
    }

    @Test
    fun restoringGrantsWhatTheUserOwnsAndTurnsAdsOff() {
        store.addOwned("year")
        viewModel().onEvent(RestorePurchaseClickEvent.INSTANCE)
        waitUntil { entitlements.getTier() == Tier.SUBSCRIPTION }
        assertTrue(koin.get<SettingsRepository>().settings.value.premium)
        val ads = koin.get<AdsManagerImpl>()
        ads.mobileAdsInitialized = true
        assertFalse(ads.isReady())
    }

    @Test
    fun aFailedQueryDoesNotTakePremiumAway() {
        entitlements.applyTier(Tier.SUBSCRIPTION)
        store.failNextPurchaseQuery()
        val billing = koin.get<BillingSource>()
        runWithMainLooper { billing.restorePurchases() }
        assertEquals(Tier.SUBSCRIPTION, entitlements.getTier())
        runWithMainLooper { billing.restorePurchases() }
        assertEquals(Tier.NONE, entitlements.getTier())
    }
}
