package app.chat

import app.speech.SpeechRecognizerWrapper

class ChatResultStateUpdate(
    private val result: SpeechRecognizerWrapper,
    private val mode: Int
) : (ChatUiState) -> ChatUiState {
    override fun invoke(current: ChatUiState): ChatUiState {
        return when (mode) {
            0 -> current.copy(voiceInputBy = result)
            1 -> current.copy(voiceInputBy = result)
            2 -> current.copy(voiceInputBy = null, translationBy = result)
            else -> current.copy(translatingItemSide = result)
        }
    }
}
