package flags

import app.screen.TranslatorState
import app.screen.copy

// State updates that set one flag; kind 5 is the translator's connection.
class FlagReducer(private val value: Boolean, private val kind: Int) : (TranslatorState) -> TranslatorState {
    override fun invoke(state: TranslatorState): TranslatorState = when (kind) {
        else -> state.copy(hasConnection = value)
    }
}
