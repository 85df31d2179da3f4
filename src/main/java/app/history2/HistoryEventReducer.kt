/*
 * Turns one data-carrying HistoryAction into a state copy: index 0 copies a Delete's translation
 * into deleteDialog, 1 copies a Search's query, and any other index copies a SelectTab's tab.
 */
package app.history2

class HistoryEventReducer(
    private val event: HistoryAction,
    private val index: Int
) : (HistoryState) -> HistoryState {
    /**
     * The index must match the action's type; a mismatch fails the cast with ClassCastException.
     */
    override fun invoke(state: HistoryState) = when (index) {
        0 -> {
            state.copy(
                deleteDialog = (event as Delete).translation
            )
        }
        1 -> {
            state.copy(
                query = (event as Search).query
            )
        }
        else -> {
            state.copy(
                tab = (event as SelectTab).tab
            )
        }
    }
}
