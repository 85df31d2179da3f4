package app.chat

import android.content.ClipData
import android.media.AudioManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.audio.AudioHolder
import app.audio.Speaker
import app.base.EventChannel
import app.clipboard.ClipboardHolder
import app.consent.ConsentSource
import app.data.ChatStoreApi
import app.data.Message
import app.data.MessageStoreApi
import app.data.Side
import app.data.SyncSource
import app.input.emptyInput
import app.model.Language
import app.model.LanguagePair
import app.model.LanguageRepo
import app.navigation.FullTextScreen
import app.navigation.LanguagePickerScreen
import app.navigation.SettingsScreen
import app.settings.Analytics
import app.settings.SpeechSettings
import app.speech.SpeechListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpeechViewModel(
    chatId: Int?,
    private val dispatcher: CoroutineDispatcher,
    private val prefs: LanguageRepo,
    private val chatRepository: ChatStoreApi,
    private val store: SyncSource,
    private val player: MessageStoreApi,
    private val ratingCollector: SpeechListener,
    private val tts: Speaker,
    private val settings: SpeechSettings,
    private val crashReporter: ConsentSource,
    private val analytics: Analytics,
    private val clipboard: ClipboardHolder,
    private val audio: AudioHolder
) : EventChannel<ChatUiState, HistoryAction, UiEffect>() {

    override fun createInitialState(): ChatUiState {
        return ChatUiState(
            chatId = null,
            firstLanguage = null,
            secondLanguage = Language("", ""),
            targetMessage = null,
            inputQuery = null,
            isFavorite = false,
            error = null,
            speakingSide = null,
            playingMessageId = null,
            sourceMessageId = null,
            showSplit = false,
            isSpeechAvailable = false,
            showTargetSelection = false,
            selectionMode = false,
            showTargetInfo = false
        )
    }

    var saveJob: Job? = null
    val input = MutableStateFlow(emptyInput())

    init {
        viewModelScope.launch(dispatcher) { observeState() }
        viewModelScope.launch(dispatcher) { observeSource() }
        viewModelScope.launch(dispatcher) { observeResults() }
        viewModelScope.launch { observeEvents() }

        if (chatId != null) {
            send { it.copy(chatId = chatId) }
            startPlayback()
        }
    }

    override fun onCleared() {
        tts.cancel()
    }

    override suspend fun handleEvent(event: HistoryAction) {
        when (event) {
            SplitModeClick -> send { it.copy(showSplit = true) }
            HideSplitEvent -> send { it.copy(showSplit = false) }
            ShowTargetInfoClick -> send { it.copy(showTargetInfo = true) }
            BackPressed -> { cancelPlayback() }
            FavoriteClick -> toggleFavorite()
            SettingsClick -> sendEffect(Navigate(SettingsScreen))
            FirstLanguageClick -> sendEffect(Navigate(LanguagePickerScreen(true)))
            SecondLanguageClick -> sendEffect(Navigate(LanguagePickerScreen(false)))
            SwapLangClick -> swapLang()
            is MicClick -> when {
                state.value.firstLanguage == null -> sendEffect(LanguageNotSelected())
                state.value.isSpeechAvailable -> withContext(dispatcher) {
                    val text = ratingCollector.listen(event.side)
                    translate(event.side, text)
                }
                else -> sendEffect(SpeechUnavailable)
            }
            is OpenMessageClick -> sendEffect(Navigate(FullTextScreen(event.message.content.translatedText)))
            is SelectMessageClick -> send { it.copy(targetMessage = event.message) }
            is EditMessageEvent -> editMessage(event.message, event.text)
            is DeleteMessageEvent -> deleteMessage(event.message)
            is SpeechClick -> { speak(event.msg, event.member) }
            HideTargetInfoEvent -> send { it.copy(showTargetInfo = false) }
            is InputChanged -> send { it.copy(inputQuery = event.text) }
            is ShareItemEvent -> {
                val cm = clipboard.manager
                cm.setPrimaryClip(ClipData.newPlainText("text", event.text))
                sendEffect(Copied)
            }
        }
    }

    // Translates recognized text from the given side into the other language.
    private suspend fun translate(side: Side, text: String) {
        val first = state.value.firstLanguage ?: return
        val from: Language
        val to: Language
        if (side.isFirst) {
            from = first
            to = state.value.secondLanguage
        } else {
            from = state.value.secondLanguage
            to = first
        }
        try {
            val message = player.translate(state.value.chatId, side, text, LanguagePair(from, to))
            if (state.value.chatId == null) {
                send { it.copy(chatId = message.chatId) }
                startPlayback()
            }
            if (settings.state.value.autoSpeak) {
                val target = when (message.side) {
                    Side.FIRST -> Side.SECOND
                    Side.SECOND -> Side.FIRST
                }
                speak(message, target)
            }
            sendEffect(TranslationDone)
        } catch (e: Throwable) {
            e.printStackTrace()
            sendEffect(ShowError)
        }
    }

    fun cancelPlayback() {
        input.value = emptyInput()
        saveJob?.cancel()
        send { createInitialState().copy(firstLanguage = it.firstLanguage, secondLanguage = it.secondLanguage) }
    }

    private suspend fun deleteMessage(message: Message) {
        val deleted = player.delete(message)
        if (deleted) {
            cancelPlayback()
            return
        }
        if (state.value.error != null) {
            send { it.copy(error = null) }
        }
    }

    private suspend fun editMessage(message: Message, text: String) {
        send { it.copy(targetMessage = message) }
        try {
            val updated = player.update(message.copy(content = message.content.copy(sourceText = text)))
            if (settings.state.value.autoSpeak) {
                val target = when (updated.side) {
                    Side.FIRST -> Side.SECOND
                    Side.SECOND -> Side.FIRST
                }
                speak(updated, target)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            sendEffect(ShowError)
        } finally {
            send { it.copy(targetMessage = null) }
        }
    }

    private suspend fun toggleFavorite() {
        val id = state.value.chatId ?: return
        try {
            val isFavorite = state.value.isFavorite
            if (!isFavorite) {
                store.addFavorite(id)
            } else {
                store.removeFavorite(id)
            }
            send { it.copy(isFavorite = !isFavorite) }
        } catch (e: Throwable) {
            e.printStackTrace()
            sendEffect(ShowError)
        }
    }

    // Speaks the text of the given side; a second tap on the playing message only stops playback.
    private fun speak(message: Message, side: Side) {
        val playingId = state.value.playingMessageId
        if (playingId != message.id) {
            tts.cancel()
            val audioManager = audio.manager
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val minVolume = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC)
            } else {0}
            if (currentVolume <= minVolume) {
                sendEffect(VolumeMuted)
                return
            }
            val content = message.content
            val text = if (side == message.side) content.sourceText else content.translatedText
            val languageCode = (if (side == message.side) content.sourceLanguage else content.targetLanguage).code
            send { it.copy(speakingSide = side) }
            tts.speak(text, languageCode, message.id.toString())
            return
        }
        tts.cancel()
    }

    private suspend fun swapLang() {
        val first = state.value.firstLanguage ?: return
        val second = state.value.secondLanguage
        prefs.setSecondLanguage(first)
        prefs.setFirstLanguage(second)
    }

    fun startPlayback() {
        val id = state.value.chatId ?: return
        saveJob = viewModelScope.launch(dispatcher) {
            chatRepository.observeChat(id).collect { chat ->
                send { it.copy(isFavorite = chat.isFavorite) }
            }
        }
    }

    private suspend fun observeState() {}

    private suspend fun observeSource() {}

    private suspend fun observeResults() {}
    private suspend fun observeEvents() {}
}
