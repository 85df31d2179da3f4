/*
 * Reducer copying one field from a LanguageSource: mode 0 sets language, any other mode sets
 * chatId, and all other state is kept.
 */
package app.chat

import app.model.LanguageSource

class ChatSourceStateUpdate(
    private val source: LanguageSource,
    private val mode: Int
) : (ChatUiState) -> ChatUiState {
    override fun invoke(current: ChatUiState): ChatUiState {
        return when (mode) {
            0 -> current.copy(language = source.language)
            else -> current.copy(chatId = source.chatId)
        }
    }
}
