package app.speech

// What speech recognition reports while it listens.
sealed interface SpeechEvent

data object ReadyEvent : SpeechEvent

data object StartEvent : SpeechEvent

data object StopEvent : SpeechEvent

data class ErrorEvent(val code: Int) : SpeechEvent

// The loudness of the speech, as the recognizer measures it.
data class PulseEvent(val level: Float) : SpeechEvent

data class ResultEvent(val text: String) : SpeechEvent

// Recognition ended without a result.
data object FinishEvent : SpeechEvent

interface SpeechListener {
    // Listens for speech in [locale] until it ends; the flow completes then.
    fun startListening(locale: String): kotlinx.coroutines.flow.Flow<SpeechEvent>

    fun stopListening()
}
