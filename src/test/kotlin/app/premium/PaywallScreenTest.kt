package app.premium

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.entitlement.EntitlementStore
import app.entitlement.Tier
import com.android.billingclient.api.BillingClient
import com.unoapps.translator.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.installPlayStore
import testing.returningUser

@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest {
    private val store = installPlayStore()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(returningUser {}).around(compose)

    @After
    fun stopApp() = stopKoin()

    private fun awaitText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private val tier get() = GlobalContext.get().get<EntitlementStore>().getTier()

    @Test
    fun subscribingFromTheDrawerUnpaidFailedAndPaid() {
        compose.mainClock.advanceTimeBy(6_000)
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Settings").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText("Get premium").performClick()
        awaitText("$4.99 / month")
        compose.onNodeWithText("$4.99 / month").performClick()
        compose.waitUntil(5_000) { shadowOf(compose.activity).peekNextStartedActivity() != null }
        compose.waitForIdle()
        assertEquals(Tier.NONE, tier)
        compose.onNodeWithText("Manage subscriptions").performScrollTo().performClick()
        val started = mutableListOf<Intent>()
        compose.waitUntil(5_000) {
            generateSequence { shadowOf(compose.activity).nextStartedActivity }.toCollection(started)
            started.any { it.action == Intent.ACTION_CHOOSER }
        }
        @Suppress("DEPRECATION")
        val page = started.single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/account/subscriptions", page.dataString)
        store.failNextPurchase(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
        compose.onNodeWithText("$29.99 / year").performClick()
        awaitText("Error code 4")
        store.payNextPurchase()
        compose.onNodeWithText("$29.99 / year").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Restore purchases").fetchSemanticsNodes().isEmpty() }
        assertEquals(Tier.SUBSCRIPTION, tier)
        assertEquals(listOf("token-year"), store.acknowledged)
    }

    @Test
    fun theUpgradeIconLeadsToThePaywallUntilPremium() {
        compose.mainClock.advanceTimeBy(6_000)
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Get premium").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Get premium").performClick()
        awaitText("Restore purchases")
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Restore purchases").fetchSemanticsNodes().isEmpty() }
        GlobalContext.get().get<EntitlementStore>().applyTier(Tier.PREMIUM)
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Get premium").fetchSemanticsNodes().isEmpty() }
        // no banner for premium
        compose.onNodeWithContentDescription("Conversation").performClick()
        awaitText("Split mode")
        compose.onNodeWithTag("banner").assertDoesNotExist()
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Settings").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText("Night mode").assertExists()
        compose.onNodeWithText("Get premium").assertDoesNotExist()
    }
}
