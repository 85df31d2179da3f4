package app.translator

import ads.BottomBarAdUnit
import ads.AdsManagerImpl
import ads.TranslateInterstitialAdUnit
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.unoapps.translator.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.returningUser
import testing.downloadModel

@RunWith(RobolectricTestRunner::class)
class TranslatorScreenTest {
    // the Spanish model on the device before the app starts
    private val returningUser = returningUser {
        downloadModel("es")
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(returningUser).around(compose)

    @After
    fun stopApp() = stopKoin()

    @Test
    fun typedTextIsTranslatedOnTheScreen() {
        compose.mainClock.advanceTimeBy(6_000)
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("The house is big.")
        compose.onNodeWithContentDescription("Translate").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("La casa es grande.").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theTargetLanguageIsPickedFromThePicker() {
        compose.mainClock.advanceTimeBy(6_000)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Spanish").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Spanish").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Translate to").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Fre")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("French").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("French").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Translate to").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("French").assertExists()
    }

    @Test
    fun theConversationAndTheCameraOpenFromTheMainScreen() {
        compose.mainClock.advanceTimeBy(6_000)
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Conversation").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Conversation").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Split mode").fetchSemanticsNodes().isNotEmpty() }
        // the translator's interstitial ended with no ad; the conversation's banner slot asked for its ad
        val ads = GlobalContext.get().get<AdsManagerImpl>()
        compose.waitUntil(5_000) { compose.onAllNodesWithTag("banner").fetchSemanticsNodes().isNotEmpty() }
        assertNotNull(ads.banners.getValue(BottomBarAdUnit.INSTANCE).adSize)
        assertFalse(ads.isLoading(TranslateInterstitialAdUnit.INSTANCE))
        assertTrue(ads.interstitials.isEmpty())
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Take photo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Take photo").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Gallery").fetchSemanticsNodes().isNotEmpty() }
    }
}
