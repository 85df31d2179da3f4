package app.ui

import android.content.Intent
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.unoapps.translator.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.returningUser

@RunWith(RobolectricTestRunner::class)
class SettingsDrawerTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(returningUser {}).around(compose)

    @After
    fun stopApp() = stopKoin()

    // What the drawer's [item] asked Android to open, out of its chooser.
    private fun sent(item: String): Intent {
        compose.onNodeWithText(item).performScrollTo().performClick()
        compose.waitForIdle()
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun theLinksSendTheirIntents() {
        compose.mainClock.advanceTimeBy(6_000)
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Settings").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Settings").performClick()
        assertEquals("mailto:support@contact.example", sent("Contact us").dataString)
        assertEquals(DrawerViewModel.PRIVACY_POLICY_URL, sent("Privacy policy").dataString)
        assertEquals(DrawerViewModel.STORE_URL, sent("Rate us").dataString)
        val share = sent("Share the app")
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Try Translator: https://play.google.com/store/apps/details?id=YOUR_APP_ID", share.getStringExtra(Intent.EXTRA_TEXT))
        // back closes the drawer, not the app
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Contact us").assertIsNotDisplayed()
        assertFalse(compose.activity.isFinishing)
    }
}
