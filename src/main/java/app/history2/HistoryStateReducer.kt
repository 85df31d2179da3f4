package app.history2

class HistoryStateReducer private constructor(
    private val index: Int
) : (HistoryState) -> HistoryState {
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
        val CLEAR_STATE = HistoryStateReducer(0)
        val SHOW_LOADING = HistoryStateReducer(1)
        val SHOW_ERROR = HistoryStateReducer(2)
        val SHOW_EMPTY = HistoryStateReducer(3)
        val SHOW_CONTENT = HistoryStateReducer(4)
    }
}
