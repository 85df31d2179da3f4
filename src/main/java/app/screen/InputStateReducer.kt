package app.screen

/**
 * Usable as a state-to-state function; kind decides which event type the event is cast to.
 */
class InputStateReducer(event: TranslateEvent, private val kind: Int) : (TranslatorState) -> TranslatorState {

    private val event: TranslateEvent = event

    override fun invoke(state: TranslatorState): TranslatorState {
        return reduce(state)
    }

    fun reduce(state: TranslatorState): TranslatorState {
        when (kind) {
            0 -> {
                return state.copy(isTyping = (event as TextFieldFocused).focus)
            }
        }
        // Any kind but 0 lands here, so the event must be a SourceTextInput or the cast throws.
        return state.copy(textInput = (event as SourceTextInput).text, edited = true)
    }
}
