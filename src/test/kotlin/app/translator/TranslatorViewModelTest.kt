package app.translator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import app.history.FavoritesDataSource
import app.history.HistoryDataSource
import app.language.data.LanguageRepository
import app.model.Language
import app.navigation.LanguageDestination
import app.screen.AudioMutedState
import app.screen.ClearClick
import app.screen.CopiedState
import app.screen.CopyTranslation
import app.screen.FavoriteTranslation
import app.screen.Fullscreen
import app.screen.FullscreenTranslation
import app.screen.Navigate
import app.screen.PasteClick
import app.screen.ScreenUpdate
import app.screen.Share
import app.screen.ShareTranslation
import app.screen.SourceLangClick
import app.screen.SourceTextInput
import app.screen.SpeechSourceText
import app.screen.SpeechTranslatedText
import app.screen.SwapLangClick
import app.screen.TranslateClick
import app.screen.TranslationFailed
import app.screen.UiEvent
import app.screen.VoiceInputClick
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testing.ViewModels
import testing.runWithMainLooper
import testing.waitUntil
import testing.downloadModel

@RunWith(RobolectricTestRunner::class)
class TranslatorViewModelTest {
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

    private fun viewModel(id: Int? = null, showAutoDetected: Boolean = false): TranslatorViewModel {
        val viewModel = viewModels.add(koin.get<TranslatorViewModel> { parametersOf(id, showAutoDetected) })
        viewModels.scope.launch { viewModel.events.collect { effects += it } }
        waitUntil { viewModel.uiState.value.targetLang.code.isNotEmpty() }
        return viewModel
    }

    private fun TranslatorViewModel.translate(text: String) {
        onEvent(SourceTextInput(text))
        onEvent(TranslateClick.INSTANCE)
        waitUntil { uiState.value.translation?.sourceText == text && !uiState.value.progress }
    }

    @Test
    fun typedTextIsTranslatedOnTheDeviceAndKeptInTheHistory() {
        val viewModel = viewModel()
        viewModel.translate("The house is big.")
        val translation = viewModel.uiState.value.translation!!
        assertEquals("La casa es grande.", translation.translatedText)
        assertEquals(Language("es", "Spanish"), translation.targetLanguage)
        assertEquals(translation, runWithMainLooper { koin.get<HistoryDataSource>().findById(translation.id) })
    }

    @Test
    fun anAutomaticSourceIsIdentified() {
        runWithMainLooper {
            val languages = koin.get<LanguageRepository>()
            languages.updateSelectedLanguage(null)
            languages.persistLanguage(Language("en", "English"))
        }
        val viewModel = viewModel()
        viewModel.translate("La casa es grande y el tiempo es muy bueno hoy.")
        val translation = viewModel.uiState.value.translation!!
        assertTrue(translation.autoDetected)
        assertEquals("es", translation.sourceLanguage.code)
        assertTrue(translation.translatedText, translation.translatedText.startsWith("The house is big"))
    }

    @Test
    fun aMissingModelAndEmptyInputAreRefused() {
        runWithMainLooper { koin.get<LanguageRepository>().persistLanguage(Language("fr", "French")) }
        val viewModel = viewModel()
        viewModel.onEvent(TranslateClick.INSTANCE)
        viewModel.onEvent(SourceTextInput("The house is big."))
        viewModel.onEvent(TranslateClick.INSTANCE)
        waitUntil { effects.isNotEmpty() }
        assertEquals("French", (effects.single() as TranslationFailed).detail)
        assertEquals(null, viewModel.uiState.value.translation)
    }

    @Test
    fun swappingTranslatesTheTranslationBack() {
        val viewModel = viewModel()
        viewModel.translate("The house is big.")
        viewModel.onEvent(SwapLangClick.INSTANCE)
        waitUntil { viewModel.uiState.value.translation?.sourceText == "La casa es grande." }
        val state = viewModel.uiState.value
        assertEquals("es", state.sourceLang?.code)
        assertEquals("en", state.targetLang.code)
        assertEquals("The house is big.", state.translation!!.translatedText)
    }

    @Test
    fun thePickerOpensAndItsChoiceComesBack() {
        val viewModel = viewModel()
        viewModel.onEvent(SourceLangClick.INSTANCE)
        waitUntil { effects.isNotEmpty() }
        assertEquals(LanguageDestination(true).route, (effects.single() as Navigate).destination.route)
        runWithMainLooper { koin.get<LanguageRepository>().updateSelectedLanguage(Language("fr", "French")) }
        waitUntil { viewModel.uiState.value.sourceLang?.code == "fr" }
    }

    @Test
    fun pastingAndClearing() {
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "Good morning"))
        val viewModel = viewModel()
        viewModel.onEvent(ScreenUpdate.INSTANCE)
        waitUntil { viewModel.uiState.value.hasClipboardText }
        viewModel.onEvent(PasteClick.INSTANCE)
        waitUntil { viewModel.uiState.value.textInput == "Good morning" }
        viewModel.onEvent(ClearClick.INSTANCE)
        waitUntil { viewModel.uiState.value.textInput.isEmpty() }
    }

    @Test
    fun copyingSharingAndFullScreen() {
        val viewModel = viewModel()
        viewModel.translate("The house is big.")
        effects.clear()
        viewModel.onEvent(CopyTranslation.INSTANCE)
        viewModel.onEvent(ShareTranslation.INSTANCE)
        viewModel.onEvent(FullscreenTranslation.INSTANCE)
        waitUntil { effects.size == 3 }
        assertEquals(CopiedState.instance, effects[0])
        assertEquals("La casa es grande.", (effects[1] as Share).text)
        assertEquals("La casa es grande.", (effects[2] as Fullscreen).text)
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        assertEquals("La casa es grande.", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aFavouriteIsKeptAndReopensByItsId() {
        val viewModel = viewModel()
        viewModel.translate("The house is big.")
        viewModel.onEvent(FavoriteTranslation.INSTANCE)
        waitUntil { viewModel.uiState.value.translation!!.favorite }
        val id = viewModel.uiState.value.translation!!.id
        assertEquals(1, runWithMainLooper { koin.get<FavoritesDataSource>().selectFavoriteCount() })

        val reopened = viewModel(id)
        waitUntil { reopened.uiState.value.translation != null }
        assertEquals("The house is big.", reopened.uiState.value.textInput)
        assertTrue(reopened.uiState.value.translation!!.favorite)

        reopened.onEvent(FavoriteTranslation.INSTANCE)
        waitUntil { !reopened.uiState.value.translation!!.favorite }
        assertEquals(0, runWithMainLooper { koin.get<FavoritesDataSource>().selectFavoriteCount() })
        assertFalse(effects.any { it is TranslationFailed })
    }

    @Test
    fun recognisedSpeechBecomesTheInput() {
        val viewModel = viewModel()
        viewModel.onEvent(VoiceInputClick.INSTANCE)
        waitUntil { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals("en", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        recognizer.triggerOnReadyForSpeech(Bundle())
        waitUntil { viewModel.uiState.value.voiceInput }
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning")) })
        waitUntil { viewModel.uiState.value.textInput == "good morning" }
    }

    @Test
    fun theTranslationIsReadAloudUnlessTheDeviceIsMuted() {
        val audio = ApplicationProvider.getApplicationContext<Context>().getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        val viewModel = viewModel()
        viewModel.translate("The house is big.")
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        viewModel.onEvent(SpeechTranslatedText.INSTANCE)
        waitUntil { engine.lastSpokenText == "La casa es grande." }
        assertEquals("es", engine.currentLanguage.language)

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        viewModel.onEvent(SpeechSourceText.INSTANCE)
        waitUntil { AudioMutedState.instance in effects }
    }
}
