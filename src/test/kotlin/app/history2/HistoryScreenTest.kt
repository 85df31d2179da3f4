package app.history2

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.history.HistoryDataSource
import app.history.Translation
import app.history.formatTime
import app.model.Language
import com.unoapps.translator.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.returningUser

@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
    // two translations kept before the app starts
    private val returningUser = returningUser {
        val history = GlobalContext.get().get<HistoryDataSource>()
        for ((time, text) in listOf("the house" to "la casa", "the dog" to "el perro").withIndex()) {
            history.save(Translation(0, Language("en", "English"), Language("es", "Spanish"), false, text.first, text.second, time.toLong(), formatTime(0), false, false))
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(returningUser).around(compose)

    @After
    fun stopApp() = stopKoin()

    private fun awaitText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theHistoryIsListedSearchedFavouritedAndOpenedInTheTranslator() {
        compose.mainClock.advanceTimeBy(6_000)
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("History").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("History").performClick()
        awaitText("the house")
        compose.onNodeWithText("the dog").assertExists()
        compose.onNodeWithText("History (2)").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("perro")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("the house").fetchSemanticsNodes().isEmpty() }
        awaitText("the dog")
        compose.onAllNodesWithContentDescription("Favourite").onFirst().performClick()
        awaitText("Favourites (1)")
        compose.onNodeWithText("the dog").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("the dog") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }
}
