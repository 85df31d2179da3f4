package app.counts

import app.history2.HistoryState
import app.history2.copy

// Puts the number of entries of each tab into the history screen's state.
class CountsReducer(private val history: Int, private val favorite: Int, private val index: Int) : (HistoryState) -> HistoryState {
    override fun invoke(state: HistoryState) = state.copy(historyItemsCount = history, favoritesItemsCount = favorite)
}
