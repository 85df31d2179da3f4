/*
 * Function object whose kind picks its role. Kinds 0 to 2 turn a callback value into a host event
 * and return Unit. Kind 0 sends focus and kind 1 sends text input. Kind 2 sends a voice-input
 * click only on true.
 */
package app.screen

import app.translator.TranslatorViewModel

class ScreenStateReducer(
    host: TranslatorViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    private val host: TranslatorViewModel = host

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                host.onEvent(TextFieldFocused(value as Boolean))
                return Unit
            }
            1 -> {
                host.onEvent(SourceTextInput(value as String))
                return Unit
            }
            2 -> {
                if (value as Boolean) {
                    host.onEvent(VoiceInputClick.INSTANCE)
                }
                return Unit
            }
            else -> {}
        }
        // Other kinds reach here; a value that is not a TranslatorState throws ClassCastException.
        return reduce(value as TranslatorState)
    }

    fun reduce(state: TranslatorState): TranslatorState {
        when (kind) {
            3 -> {
                return state.copy(hasConnection = host.connectivity.isOnline())
            }
            else -> {}
        }
        // In reduce, any kind but 3 sets hasClipboardText from whether the clipboard's current
        // value is non-null.
        return state.copy(hasClipboardText = host.clipboard.current() != null)
    }
}
