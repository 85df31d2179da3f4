package app.chat

import android.content.ClipboardManager
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import app.chat.data.ChatStoreApi
import app.conversation.ChatMessage
import app.conversation.Member
import app.language.data.LanguageRepository
import app.model.Language
import app.navigation.LanguageDestination
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import settings.SettingsRepository
import testing.Pages
import testing.ViewModels
import testing.runWithMainLooper
import testing.waitUntil
import testing.downloadModel

@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val koin get() = GlobalContext.get()
    private val viewModels = ViewModels()
    private val effects = mutableListOf<UiEvent>()

    @Before
    fun downloadSpanish() {
        runWithMainLooper {
            downloadModel("es")
        }
    }

    @After
    fun stop() {
        viewModels.clear()
        stopKoin()
    }

    private fun viewModel(id: Int? = null): ChatViewModel {
        val viewModel = viewModels.add(koin.get<ChatViewModel> { parametersOf(id) })
        viewModels.scope.launch { viewModel.effects.collect { effects += it } }
        waitUntil { viewModel.state.value.targetLang.code.isNotEmpty() }
        return viewModel
    }

    private fun ChatViewModel.pages() = Pages(messages, viewModels.scope)

    // Speaks [text] as [member]: the recognizer listens in that person's language and hears it.
    private fun ChatViewModel.say(member: Member, text: String?, language: String, error: Int = SpeechRecognizer.ERROR_NO_MATCH) {
        val previous = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        onEvent(VoiceInputClick(member))
        waitUntil { ShadowSpeechRecognizer.getLatestSpeechRecognizer().let { it != null && it !== previous } }
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals(language, recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        recognizer.triggerOnReadyForSpeech(Bundle())
        waitUntil { state.value.voiceInputBy == member }
        if (text == null) return recognizer.triggerOnError(error)
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
    }

    private fun Pages<ChatMessage>.await(count: Int): List<ChatMessage> {
        waitUntil { items.size == count }
        return items
    }

    @Test
    fun bothPeopleSpeakAndTheConversationReopensByItsId() {
        val viewModel = viewModel()
        val pages = viewModel.pages()
        viewModel.say(Member.FIRST, "The house is big.", "en")
        val first = pages.await(1).single()
        assertEquals("La casa es grande.", first.translation.translatedText)
        assertEquals(Member.FIRST, first.source)
        assertEquals(first.chatId, viewModel.state.value.chatId)
        waitUntil { viewModel.state.value.translationBy == null }

        viewModel.say(Member.SECOND, "La casa es grande.", "es")
        val messages = pages.await(2)
        assertEquals(Member.SECOND, messages[0].source)
        assertEquals("The house is big.", messages[0].translation.translatedText)
        assertEquals(first, messages[1])

        val reopened = viewModel(first.chatId)
        assertEquals(messages, reopened.pages().await(2))
    }

    @Test
    fun noMatchAndRecognitionErrorsReachTheirMessages() {
        val viewModel = viewModel()
        viewModel.say(Member.FIRST, null, "en")
        waitUntil { NoVoiceMatch.instance in effects && viewModel.state.value.voiceInputBy == null }
        viewModel.say(Member.SECOND, null, "es", SpeechRecognizer.ERROR_NETWORK)
        waitUntil { VoiceRecognition.instance in effects && viewModel.state.value.voiceInputBy == null }
        assertNull(viewModel.state.value.chatId)
    }

    @Test
    fun withAutoplayTheTranslationIsReadAloudAndAMessageIsPlayedCopiedEditedAndDeleted() {
        koin.get<SettingsRepository>().setAutoplay(true)
        val audio = ApplicationProvider.getApplicationContext<Context>().getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        val viewModel = viewModel()
        val pages = viewModel.pages()
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        viewModel.say(Member.FIRST, "The house is big.", "en")
        waitUntil { engine.lastSpokenText == "La casa es grande." }
        assertEquals("es", engine.currentLanguage.language)
        val message = pages.await(1).single()

        viewModel.onEvent(SpeechClick(message, Member.FIRST))
        waitUntil { engine.lastSpokenText == "The house is big." }

        viewModel.onEvent(ShareItemEvent(message.translation.translatedText))
        waitUntil { Copied.instance in effects }
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        assertEquals("La casa es grande.", clipboard.primaryClip!!.getItemAt(0).text)

        viewModel.onEvent(EditMessageEvent(message, "The dog is big."))
        waitUntil { pages.items.singleOrNull()?.translation?.translatedText == "El perro es grande." }
        assertEquals(message.id, pages.items.single().id)

        viewModel.onEvent(DeleteMessageEvent(pages.items.single()))
        waitUntil { viewModel.state.value.chatId == null }
        val chats = koin.get<ChatStoreApi>()
        assertEquals(0, runWithMainLooper { koin.get<app.chat.data.AppDatabase>().countVisibleChats() })
        assertEquals(emptyList<Any>(), Pages(chats.observeChats(""), viewModels.scope).items)
    }

    @Test
    fun deletingOneOfTwoMessagesKeepsTheConversation() {
        val viewModel = viewModel()
        val pages = viewModel.pages()
        viewModel.say(Member.FIRST, "The house is big.", "en")
        pages.await(1)
        waitUntil { viewModel.state.value.translationBy == null }
        viewModel.say(Member.SECOND, "El perro es grande.", "es")
        val messages = pages.await(2)
        viewModel.onEvent(DeleteMessageEvent(messages[0]))
        assertEquals(messages[1], pages.await(1).single())
        assertEquals(messages[1].chatId, viewModel.state.value.chatId)
    }

    @Test
    fun theConversationIsFavouritedAndUnfavourited() {
        val viewModel = viewModel()
        viewModel.say(Member.FIRST, "The house is big.", "en")
        waitUntil { viewModel.state.value.chatId != null }
        val chats = koin.get<ChatStoreApi>()
        viewModel.onEvent(FavoriteClick)
        waitUntil { viewModel.state.value.favorite }
        assertTrue(runWithMainLooper { chats.observeChat(viewModel.state.value.chatId!!).first().isFavorite })
        viewModel.onEvent(FavoriteClick)
        waitUntil { !viewModel.state.value.favorite }
        assertFalse(runWithMainLooper { chats.observeChat(viewModel.state.value.chatId!!).first().isFavorite })
    }

    @Test
    fun languagesArePickedAndSwapped() {
        val viewModel = viewModel()
        viewModel.onEvent(TargetLangClick.instance)
        waitUntil { effects.isNotEmpty() }
        assertEquals(LanguageDestination(false).route, (effects.single() as Navigate).dest.route)
        runWithMainLooper { koin.get<LanguageRepository>().persistLanguage(Language("fr", "French")) }
        waitUntil { viewModel.state.value.targetLang.code == "fr" }
        viewModel.onEvent(SwapLangClick.instance)
        waitUntil { viewModel.state.value.sourceLang?.code == "fr" && viewModel.state.value.targetLang.code == "en" }
    }

    @Test
    fun splitModeOverlaysAndBack() {
        val viewModel = viewModel()
        viewModel.onEvent(SplitModeClick(true))
        viewModel.onEvent(HistoryClick.instance)
        viewModel.onEvent(PreviewClick.instance)
        waitUntil { viewModel.state.value.let { it.splitMode && it.showHistoryPreview && it.showPreview } }
        viewModel.onEvent(HideHistoryEvent)
        viewModel.onEvent(SplitModeClick(false))
        waitUntil { viewModel.state.value.let { !it.splitMode && !it.showHistoryPreview } }
        viewModel.onEvent(BackPressed.instance)
        waitUntil { !viewModel.state.value.showPreview }
        assertEquals("en", viewModel.state.value.sourceLang?.code)
    }
}
