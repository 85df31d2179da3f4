package app.languages

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Kinds 0 to 5 clear one field of the state; the last kind configures a navigation argument.
 */
class StateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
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
            0 -> state.copy(loadConfirmation = null)
            1 -> state.copy(deleteConfirmation = null)
            2 -> state.copy(stopLoadingConfirmation = null)
            3 -> state.copy(loadConfirmation = null)
            4 -> state.copy(deleteConfirmation = null)
            else -> state.copy(stopLoadingConfirmation = null)
        }
    }

    companion object {
        val INITIAL = StateReducer(0)
        val LOADING = StateReducer(1)
        val LOADED = StateReducer(2)
        val ERROR = StateReducer(3)
        val EMPTY = StateReducer(4)
        val SELECTED = StateReducer(5)
        val DISMISSED = StateReducer(6)
    }
}
