/*
 * Reducer over ChatState for one member: modes 0 and 1 both set voiceInputBy, mode 2 clears
 * voiceInputBy and sets translationBy, and other modes set activeSpeechMember.
 */
package app.chat

import app.conversation.Member

class ChatResultStateUpdate(
    private val member: Member,
    private val mode: Int
) : (ChatState) -> ChatState {
    override fun invoke(current: ChatState): ChatState {
        return when (mode) {
            0 -> current.copy(voiceInputBy = member)
            1 -> current.copy(voiceInputBy = member)
            2 -> current.copy(voiceInputBy = null, translationBy = member)
            else -> current.copy(activeSpeechMember = member)
        }
    }
}
