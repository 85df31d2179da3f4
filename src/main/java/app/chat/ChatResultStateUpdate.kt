package app.chat

import app.conversation.Member

class ChatResultStateUpdate(
    private val result: Member,
    private val mode: Int
) : (ChatState) -> ChatState {
    override fun invoke(current: ChatState): ChatState {
        return when (mode) {
            0 -> current.copy(voiceInputBy = result)
            1 -> current.copy(voiceInputBy = result)
            2 -> current.copy(voiceInputBy = null, translationBy = result)
            else -> current.copy(activeSpeechMember = result)
        }
    }
}
