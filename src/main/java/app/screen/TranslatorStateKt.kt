package app.screen

import app.history.Translation
import app.model.Language
import app.speech.SpeechEvent
import app.translator.TranslatorViewModel

fun TranslatorState.copy(
    translation: Translation? = this.translation,
    sourceLang: Language? = this.sourceLang,
    targetLang: Language = this.targetLang,
    textInput: String = this.textInput,
    isTyping: Boolean = this.isTyping,
    progress: Boolean = this.progress,
    hasClipboardText: Boolean = this.hasClipboardText,
    edited: Boolean = this.edited,
    voiceInput: Boolean = this.voiceInput,
    hasConnection: Boolean = this.hasConnection,
    sourceSpeechActive: Boolean = this.sourceSpeechActive,
    translationSpeechActive: Boolean = this.translationSpeechActive,
): TranslatorState = TranslatorState.copy(
    this, translation, sourceLang, targetLang, textInput, isTyping, progress, hasClipboardText, edited, voiceInput,
    hasConnection, sourceSpeechActive, translationSpeechActive, 0,
)

// A failed translation, with what went wrong (the language whose model is missing).
class TranslationFailed(val detail: String) : UiEvent()

// Speech recognition heard nothing it could use.
object NoSpeechResult : UiEvent()

// The service could not identify the language.
val ServiceError: UiEvent = DetectionState.instance

// Each speech recognition event, as the translator shows it.
@Suppress("UNCHECKED_CAST")
fun handleRecognized(viewModel: TranslatorViewModel): suspend (SpeechEvent) -> Unit =
    EventHandler(viewModel, null) as suspend (SpeechEvent) -> Unit
