/*
 * State reducer that places a translation entry into the screen state, chosen by kind: 0 also
 * fills the input with its source text, and 1 sets only the entry.
 */
package app.screen

import app.history.Translation

class ItemStateReducer(item: Translation, private val kind: Int) : (TranslatorState) -> TranslatorState {

    private val item: Translation = item

    override fun invoke(state: TranslatorState): TranslatorState {
        return reduce(state)
    }

    fun reduce(state: TranslatorState): TranslatorState {
        when (kind) {
            0 -> {
                return state.copy(translation = item, textInput = item.sourceText)
            }
            1 -> {
                return state.copy(translation = item)
            }
            2 -> {
                // Reuse the translated text as new input, detached from the entry
                return state.copy(translation = null, textInput = item.translatedText, edited = true)
            }
        }
        // Any kind other than 0, 1 or 2 attaches the entry and resets edited to false.
        return state.copy(translation = item, edited = false)
    }
}
