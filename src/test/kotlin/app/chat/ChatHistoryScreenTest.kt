package app.chat

import android.Manifest
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.camera.ui.ChatHistoryScreen
import app.chat.data.AppDatabase
import app.language.data.LanguageRepository
import com.unoapps.translator.MainActivity
import com.unoapps.translator.core.chat.ChatEntity
import com.unoapps.translator.core.chat.MessageEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.returningUser
import testing.runWithMainLooper

@RunWith(RobolectricTestRunner::class)
class ChatHistoryScreenTest {
    // two conversations kept before the app starts, the second a favourite
    private val returningUser = returningUser {
        val database = GlobalContext.get().get<AppDatabase>()
        for ((index, texts) in listOf("the house" to "la casa", "the dog" to "el perro").withIndex()) {
            val chatId = database.addChat(ChatEntity(0, index == 1, false)).toInt()
            database.messageDao().insertMessage(MessageEntity(0, chatId, "FIRST", "en", "es", texts.first, texts.second, index.toLong()))
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(returningUser).around(compose)

    @After
    fun stopApp() = stopKoin()

    private fun await(text: String, present: Boolean = true) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

    @Test
    fun theConversationsAreListedSearchedOpenedAndCleared() {
        var opened: Int? = null
        compose.activity.setContent { ChatHistoryScreen(onBack = {}, onOpen = { opened = it }) }
        await("the house")
        await("the dog")
        assertEquals(2, compose.onAllNodesWithText("1 message · ", substring = true).fetchSemanticsNodes().size)
        compose.onNode(hasSetTextAction()).performTextInput("perro")
        await("the house", present = false)
        await("the dog")
        compose.onNodeWithText("the dog").performClick()
        compose.waitUntil(5_000) { opened != null }
        assertEquals(2, opened)

        compose.onNodeWithText("Favourites").performClick()
        await("the dog")
        compose.onNodeWithText("History").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Clear").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Clear").performClick()
        compose.onNodeWithText("Yes").performClick()
        await("No conversations yet")
        compose.onNodeWithText("Favourites").performClick()
        await("the dog")
    }

    @Test
    fun aSavedConversationOpensOnTheChatScreenShowsItsNewestMessageAndSplitModeTurnsOn() {
        runWithMainLooper { GlobalContext.get().get<LanguageRepository>().updateSelectedLanguage(null) }
        val viewModel = GlobalContext.get().get<ChatViewModel> { parametersOf(2) }
        compose.activity.setContent { ChatScreen(viewModel, onNavigate = {}) }
        await("el perro")
        // two messages on screen, then a third: it comes into view
        for ((index, text) in listOf("the cat", "the bird").withIndex()) {
            runWithMainLooper { GlobalContext.get().get<AppDatabase>().messageDao().insertMessage(MessageEntity(0, 2, "FIRST", "en", "es", text, "", 2L + index)) }
            await(text)
        }
        compose.onNodeWithText("the bird").assertIsDisplayed()
        // with "Detect language" as person 1's language, the microphone names it
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        compose.onNodeWithTag("mic_FIRST").performClick()
        await("Detect language is not supported")
        compose.onNodeWithText("Split mode").performClick()
        compose.waitUntil(5_000) { viewModel.state.value.splitMode }
    }
}
