package app.chat

// How the state follows the speech recognition.
object ChatReducers {
    val speechStopped: (ChatState) -> ChatState = { it }
    val noMatch: (ChatState) -> ChatState = { it.copy(voiceInputBy = null) }
    val recognitionFailed: (ChatState) -> ChatState = { it.copy(voiceInputBy = null) }
    val translationFinished: (ChatState) -> ChatState = { it.copy(translationBy = null) }
}
