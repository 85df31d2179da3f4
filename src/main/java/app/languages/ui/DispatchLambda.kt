package app.languages.ui

import app.screen.TranslatorState
import app.screen.copy
import app.speech.ResultEvent

// Translator state updates from what [captured] carries; kind 4 is a recognised phrase.
class DispatchLambda(private val captured: Any?, private val kind: Int) : (TranslatorState) -> TranslatorState {
    override fun invoke(state: TranslatorState): TranslatorState = when (kind) {
        else -> state.copy(textInput = (captured as ResultEvent).text, edited = true)
    }
}
