package app.chat

import android.content.ClipData
import android.media.AudioManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.audio.AudioHolder
import app.audio.Speaker
import app.base.EventChannel
import app.clipboard.ClipboardHolder
import app.consent.ConsentSource
import app.chat.data.ChatStoreApi
import app.conversation.ChatMessage
import app.history.copy
import app.chat.data.MessageStoreApi
import app.conversation.Member
import app.chat.data.SyncSource
import app.language.data.LanguageRepository
import app.model.Language
import app.model.LanguageState
import app.navigation.ChatHistoryDestination
import app.navigation.FullscreenEvent
import app.navigation.LanguageDestination
import app.network.Connectivity
import app.settings.SpeechSettings
import app.speech.SpeechListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The conversation screen: two people speak in turn, each message translated into the other's language.
class ChatViewModel(
    chatId: Int?,
    private val dispatcher: CoroutineDispatcher,
    private val languages: LanguageRepository,
    private val chatRepository: ChatStoreApi,
    private val store: SyncSource,
    private val messageStore: MessageStoreApi,
    val recognizer: SpeechListener,
    private val tts: Speaker,
    private val settings: SpeechSettings,
    private val consent: ConsentSource,
    private val connectivity: Connectivity,
    private val clipboard: ClipboardHolder,
    private val audio: AudioHolder
) : EventChannel<ChatState, UiAction, UiEvent>() {

    override fun createInitialState(): ChatState {
        return ChatState(null, null, Language("", ""), null, null, false, null, null, null, null, false, false, false, false, false)
    }

    var favoriteJob: Job? = null

    // The conversation's messages, the latest first.
    @OptIn(ExperimentalCoroutinesApi::class)
    val messages: Flow<PagingData<ChatMessage>> = state.map { it.chatId }.distinctUntilChanged()
        .flatMapLatest { id -> if (id == null) flowOf(PagingData.empty()) else messageStore.observeMessages(id) }
        .cachedIn(viewModelScope)

    private fun send(reducer: (ChatState) -> ChatState) = updateState(reducer)

    fun sendEvent(event: UiEvent) = sendEffect(event)

    init {
        viewModelScope.launch(dispatcher) { observeLanguages() }
        viewModelScope.launch(dispatcher) { observeConnection() }
        viewModelScope.launch(dispatcher) { observeSpeaking() }
        viewModelScope.launch { observeChatId() }

        if (chatId != null) {
            send { it.copy(chatId = chatId) }
            observeFavorite()
        }
    }

    override fun onCleared() {
        tts.cancel()
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is SplitModeClick -> send { it.copy(splitMode = event.enable) }
            HideSplitEvent -> send { it.copy(splitMode = false) }
            PreviewClick.instance -> send { it.copy(showPreview = !it.showPreview) }
            BackPressed.instance -> { resetChat() }
            FavoriteClick -> toggleFavorite()
            HistoryIconClick -> sendEffect(Navigate(ChatHistoryDestination))
            SourceLangClick.instance -> sendEffect(Navigate(LanguageDestination(true)))
            TargetLangClick.instance -> sendEffect(Navigate(LanguageDestination(false)))
            SwapLangClick.instance -> swapLang()
            is VoiceInputClick -> when {
                state.value.sourceLang == null -> sendEffect(LanguageNotSupported())
                else -> {
                    ChatSubmitCoroutine(event.member, this).invoke(viewModelScope)
                }
            }
            is OpenMessageClick -> sendEffect(Navigate(FullscreenEvent(event.message.translation.translatedText)))
            is SelectMessageClick -> send { it.copy(editableItemId = event.message?.id) }
            is EditMessageEvent -> editMessage(event.message, event.text)
            is DeleteMessageEvent -> deleteMessage(event.message)
            is SpeechClick -> { speak(event.msg, event.member) }
            HistoryClick.instance -> send { it.copy(showHistoryPreview = true) }
            HideHistoryEvent -> send { it.copy(showHistoryPreview = false) }
            is ShareItemEvent -> {
                val cm = clipboard.manager
                cm.setPrimaryClip(ClipData.newPlainText("text", event.text))
                sendEffect(Copied.instance)
            }
        }
    }

    // Translates recognized text from the given side into the other language.
    suspend fun translate(side: Member, text: String) {
        val first = state.value.sourceLang ?: return
        val from: Language
        val to: Language
        if (side.isFirst()) {
            from = first
            to = state.value.targetLang
        } else {
            from = state.value.targetLang
            to = first
        }
        try {
            val message = messageStore.translate(state.value.chatId, side, text, LanguageState(from, to))
            if (state.value.chatId == null) {
                send { it.copy(chatId = message.chatId) }
                observeFavorite()
            }
            if (settings.state.value.autoSpeak) {
                val target = when (message.source) {
                    Member.FIRST -> Member.SECOND
                    Member.SECOND -> Member.FIRST
                }
                speak(message, target)
            }
            sendEffect(RequestReview.instance)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            sendEffect(Undefined.instance)
        }
    }

    fun resetChat() {
        favoriteJob?.cancel()
        send { createInitialState().copy(sourceLang = it.sourceLang, targetLang = it.targetLang, hasConnection = it.hasConnection) }
    }

    private suspend fun deleteMessage(message: ChatMessage) {
        val deleted = messageStore.delete(message)
        if (deleted) {
            resetChat()
            return
        }
        if (state.value.editableItemId == message.id) {
            send { it.copy(editableItemId = null) }
        }
    }

    private suspend fun editMessage(message: ChatMessage, text: String) {
        send { it.copy(translatingItemId = message.id) }
        try {
            val updated = messageStore.update(message.copy(translation = message.translation.copy(sourceText = text)))
            if (settings.state.value.autoSpeak) {
                val target = when (updated.source) {
                    Member.FIRST -> Member.SECOND
                    Member.SECOND -> Member.FIRST
                }
                speak(updated, target)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            sendEffect(Undefined.instance)
        } finally {
            send { it.copy(translatingItemId = null, editableItemId = null) }
        }
    }

    private suspend fun toggleFavorite() {
        val id = state.value.chatId ?: return
        try {
            val isFavorite = state.value.favorite
            if (!isFavorite) {
                store.addFavorite(id)
            } else {
                store.removeFavorite(id)
            }
            send { it.copy(favorite = !isFavorite) }
        } catch (e: Throwable) {
            e.printStackTrace()
            sendEffect(Undefined.instance)
        }
    }

    // Speaks the text of the given side; a second tap on the playing message only stops playback.
    private fun speak(message: ChatMessage, side: Member) {
        val playingId = state.value.activeSpeechItemId
        if (playingId != message.id) {
            tts.cancel()
            val audioManager = audio.manager
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val minVolume = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC)
            } else {0}
            if (currentVolume <= minVolume) {
                sendEffect(AudioMuted.instance)
                return
            }
            val content = message.translation
            val text = if (side == message.source) content.sourceText else content.translatedText
            val languageCode = (if (side == message.source) content.sourceLanguage else content.targetLanguage).code
            send { it.copy(activeSpeechMember = side) }
            tts.speak(text, languageCode, message.id.toString())
            return
        }
        tts.cancel()
    }

    private suspend fun swapLang() {
        val first = state.value.sourceLang ?: return
        val second = state.value.targetLang
        languages.persistLanguage(first)
        languages.updateSelectedLanguage(second)
    }

    fun observeFavorite() {
        val id = state.value.chatId ?: return
        favoriteJob = viewModelScope.launch(dispatcher) {
            chatRepository.observeChat(id).collect { chat ->
                send { it.copy(favorite = chat.isFavorite) }
            }
        }
    }

    // The two people's languages, as the language picker and the swap set them.
    private suspend fun observeLanguages() {
        languages.loadLanguageState(true)
        languages.selectedLanguage.collect { selected -> send { it.copy(sourceLang = selected.source, targetLang = selected.target) } }
    }

    // Whether the device is online.
    private suspend fun observeConnection() {
        connectivity.onlineChanges.collect { online -> send { it.copy(hasConnection = online) } }
    }

    // The message being read aloud; its utterance id is the message's id.
    private suspend fun observeSpeaking() {
        tts.utterance.collect { id ->
            val itemId = id?.toIntOrNull()
            send { it.copy(activeSpeechItemId = itemId, activeSpeechMember = if (itemId == null) null else it.activeSpeechMember) }
        }
    }

    // The current chat's favourite mark, once its first message has made it.
    private suspend fun observeChatId() {
        state.map { it.chatId }.distinctUntilChanged().collect { id -> if (id != null && favoriteJob?.isActive != true) observeFavorite() }
    }
}
