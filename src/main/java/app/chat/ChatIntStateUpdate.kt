/*
 * Reducer writing a nullable integer into chatId for mode 0 or into translatingItemId for any
 * other mode; a non-null id keeps the current side.
 */
package app.chat

class ChatIntStateUpdate(
    private val value: Int?,
    private val mode: Int
) : (ChatUiState) -> ChatUiState {
    override fun invoke(current: ChatUiState): ChatUiState {
        return when (mode) {
            0 -> current.copy(chatId = value)
            // Clearing the item id also clears its side
            else -> current.copy(
                translatingItemId = value,
                translatingItemSide = if (value == null) null else current.translatingItemSide
            )
        }
    }
}
