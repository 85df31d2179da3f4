/*
 * Sets showPreview from a ShareItemEvent when mode is 0, otherwise expanded from an ExpandEvent; a
 * mismatched action throws ClassCastException.
 */
package app.chat

class ChatFlagStateUpdate(
    private val action: UiAction,
    private val mode: Int
) : (ChatUiState) -> ChatUiState {
    override fun invoke(current: ChatUiState): ChatUiState {
        return when (mode) {
            0 -> current.copy(showPreview = (action as UiAction.ShareItemEvent).item.value)
            else -> current.copy(expanded = (action as UiAction.ExpandEvent).expanded)
        }
    }
}
