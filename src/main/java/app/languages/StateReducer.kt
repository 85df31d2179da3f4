/*
 * Turns a kind code into a one-argument function. Codes 0 to 5 take a LanguagesState and return a
 * modified copy. Any other code takes a NavArgumentBuilder, sets its type to boolean and returns
 * Unit. The companion holds one shared instance per code.
 */
package app.languages

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Kinds 0 to 5 clear one field of the state; the last kind configures a navigation argument.
 */
class StateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // An argument of the wrong type for the kind throws ClassCastException.
            0, 1, 2, 3, 4, 5 -> reduce(value as LanguagesState)
            else -> {
                // Configures a navigation argument.
                (value as NavArgumentBuilder).type = NavType.BoolType
                Unit
            }
        }
    }

    private fun reduce(state: LanguagesState): LanguagesState {
        return when (kind) {
            // Each confirmed code clears the same field as its denied code; for example, 0 and 3
            // both null loadConfirmation. Every other field is carried over by copy.
            0 -> state.copy(loadConfirmation = null)
            1 -> state.copy(deleteConfirmation = null)
            2 -> state.copy(stopLoadingConfirmation = null)
            3 -> state.copy(loadConfirmation = null)
            4 -> state.copy(deleteConfirmation = null)
            else -> state.copy(stopLoadingConfirmation = null)
        }
    }

    companion object {
        val LOAD_CONFIRMED = StateReducer(0)
        val DELETE_CONFIRMED = StateReducer(1)
        val STOP_LOADING_CONFIRMED = StateReducer(2)
        val LOAD_DENIED = StateReducer(3)
        val DELETE_DENIED = StateReducer(4)
        val STOP_LOADING_DENIED = StateReducer(5)
        val BOOLEAN_ARGUMENT = StateReducer(6)
    }
}
