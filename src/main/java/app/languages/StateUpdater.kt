/*
 * Copies the model carried by a load, cancel or delete event into the matching confirmation field
 * of a state copy.
 */
package app.languages

/**
 * Copies the payload of [event] into the state field picked by [kind].
 */
class StateUpdater(private val event: LanguagesEvent, private val kind: Int) : (LanguagesState) -> LanguagesState {
    override fun invoke(state: LanguagesState): LanguagesState = updateState(state)

    private fun updateState(state: LanguagesState): LanguagesState {
        // Kind must match the event type, or the cast throws ClassCastException.
        return when (kind) {
            0 -> state.copy(loadConfirmation = (event as LoadModel).model)
            1 -> state.copy(stopLoadingConfirmation = (event as CancelLoadingModel).model)
            else -> state.copy(deleteConfirmation = (event as DeleteModel).model)
        }
    }
}
