/*
 * Provides fixed dialog transitions as five shared instances in the companion object, each copying
 * the state with one field changed. Clear-all instances set clearAllDialog, and delete instances
 * reset deleteDialog to null.
 */
package app.history2

class HistoryStateReducer private constructor(
    private val index: Int
) : (HistoryState) -> HistoryState {
    /**
     * The confirmed and denied variants of the same dialog produce identical copies. Any index
     * outside 0..4 throws AssertionError, but the private constructor only ever receives the
     * companion values.
     */
    override fun invoke(state: HistoryState) = when (index) {
        0 -> {
            state.copy(
                clearAllDialog = false
            )
        }
        1 -> {
            state.copy(
                deleteDialog = null
            )
        }
        2 -> {
            state.copy(
                clearAllDialog = true
            )
        }
        3 -> {
            state.copy(
                clearAllDialog = false
            )
        }
        4 -> {
            state.copy(
                deleteDialog = null
            )
        }
        else -> throw AssertionError()
    }

    companion object {
        val CLEAR_ALL_CONFIRMED = HistoryStateReducer(0)
        val DELETE_CONFIRMED = HistoryStateReducer(1)
        val CLEAR_ALL_ASKED = HistoryStateReducer(2)
        val CLEAR_ALL_DENIED = HistoryStateReducer(3)
        val DELETE_DENIED = HistoryStateReducer(4)
    }
}
