package app.translator

import androidx.lifecycle.viewModelScope
import app.audio.AudioHolder
import app.audio.Speaker
import app.base.EventChannel
import app.clipboard.ClipboardHolder
import app.history.FavoritesDataSource
import app.language.data.LanguageRepository
import app.model.Language
import app.navigation.HistoryDestination
import app.navigation.LanguageDestination
import app.network.Connectivity
import app.network.TextTranslator
import app.screen.AudioMutedState
import app.screen.ClearClick
import app.screen.CopiedState
import app.screen.CopyTranslation
import app.screen.FavoriteTranslation
import app.screen.Fullscreen
import app.screen.FullscreenTranslation
import app.screen.HistoryClick
import app.screen.InitCoroutine
import app.screen.InputStateReducer
import app.screen.ItemLoader
import app.screen.Navigate
import app.screen.PasteClick
import app.screen.ScreenStateReducer
import app.screen.ScreenUpdate
import app.screen.Share
import app.screen.ShareTranslation
import app.screen.SourceLangClick
import app.screen.SourceTextInput
import app.screen.SpeechSourceText
import app.screen.SpeechTranslatedText
import app.screen.SwapLangClick
import app.screen.SwapLanguagesCoroutine
import app.screen.TargetLangClick
import app.screen.TextFieldFocused
import app.screen.ToggleFavoriteCoroutine
import app.screen.TranslateClick
import app.screen.TranslateCoroutine
import app.screen.TranslateEvent
import app.screen.TranslatorState
import app.screen.UiEvent
import app.screen.UiStateUpdater
import app.screen.VoiceInputClick
import app.screen.VoiceInputCoroutine
import app.screen.copy
import app.speech.SpeechListener
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import settings.SettingsRepository

// The translator screen: the typed text and its translation, the languages, voice input and reading aloud.
// pendingEntryId opens a kept translation; showAutoDetected keeps its "detected" mark.
class TranslatorViewModel(
    val pendingEntryId: Int?,
    val showAutoDetected: Boolean,
    val translator: TextTranslator,
    val settingsRepository: SettingsRepository,
    val languageRepository: LanguageRepository,
    val historyRepository: FavoritesDataSource,
    val speechListener: SpeechListener,
    private val speaker: Speaker,
    private val audio: AudioHolder,
    val connectivity: Connectivity,
    val clipboard: ClipboardHolder,
) : EventChannel<TranslatorState, TranslateEvent, UiEvent>() {
    val uiState: StateFlow<TranslatorState> get() = state

    init {
        viewModelScope.launch(block = ItemLoader(this))
        viewModelScope.launch(block = InitCoroutine(this))
        viewModelScope.launch {
            speaker.utterance.collect { id ->
                updateState { copy(sourceSpeechActive = id == SOURCE, translationSpeechActive = id == TRANSLATION) }
            }
        }
    }

    override fun createInitialState() =
        TranslatorState(null, null, Language("", ""), "", false, false, false, false, false, false, false, false)

    fun sendEvent(event: UiEvent) = sendEffect(event)

    fun onAction(event: TranslateEvent) = onEvent(event)

    override suspend fun handleEvent(event: TranslateEvent) {
        val scope = viewModelScope
        val state = uiState.value
        val translation = state.translation
        when (event) {
            is SourceTextInput -> updateState(InputStateReducer(event, 1))
            is TextFieldFocused -> updateState(InputStateReducer(event, 0))
            ScreenUpdate.INSTANCE -> updateState(ScreenStateReducer(this@TranslatorViewModel, 4) as (TranslatorState) -> TranslatorState)
            TranslateClick.INSTANCE -> if (state.textInput.isNotBlank()) TranslateCoroutine(this@TranslatorViewModel, state.textInput).invoke(scope)
            SwapLangClick.INSTANCE -> (state.sourceLang ?: translation?.sourceLanguage)?.let { SwapLanguagesCoroutine(this@TranslatorViewModel, it).invoke(scope) }
            SourceLangClick.INSTANCE -> sendEvent(Navigate(LanguageDestination(true)))
            TargetLangClick.INSTANCE -> sendEvent(Navigate(LanguageDestination(false)))
            HistoryClick.INSTANCE -> sendEvent(Navigate(HistoryDestination))
            PasteClick.INSTANCE -> clipboard.current()?.let { updateState(InputStateReducer(SourceTextInput(it), 1)) }
            ClearClick.INSTANCE -> updateState(UiStateUpdater.CLEAR_TEXT_INPUT as (TranslatorState) -> TranslatorState)
            VoiceInputClick.INSTANCE -> (state.sourceLang ?: translation?.sourceLanguage)?.let { VoiceInputCoroutine(this@TranslatorViewModel, it).invoke(scope) }
            SpeechSourceText.INSTANCE -> speak(SOURCE, state.textInput, state.sourceLang ?: translation?.sourceLanguage)
            SpeechTranslatedText.INSTANCE -> translation?.let { speak(TRANSLATION, it.translatedText, it.targetLanguage) }
            CopyTranslation.INSTANCE -> translation?.let {
                clipboard.copy(it.translatedText)
                sendEvent(CopiedState.instance)
            }
            ShareTranslation.INSTANCE -> translation?.let { sendEvent(Share(it.translatedText)) }
            FullscreenTranslation.INSTANCE -> translation?.let { sendEvent(Fullscreen(it.translatedText)) }
            FavoriteTranslation.INSTANCE -> translation?.let { ToggleFavoriteCoroutine(it, this@TranslatorViewModel).invoke(scope) }
            else -> Unit
        }
    }

    // Reads the text aloud, or stops it when it is the one being read.
    private fun speak(utterance: String, text: String, language: Language?) {
        if (speaker.utterance.value == utterance) return speaker.cancel()
        if (language == null || text.isBlank()) return
        if (audio.isMuted()) return sendEvent(AudioMutedState.instance)
        speaker.speak(text, language.code, utterance)
    }

    override fun onCleared() = speaker.cancel()

    private companion object {
        const val SOURCE = "source"
        const val TRANSLATION = "translation"
    }
}
