package app.history2

import app.history.Translation

enum class HistoryTab { HISTORY, FAVORITES }

// What the history screen sends to its view model.
abstract class HistoryAction

// What the history view model asks of its screen.
abstract class HistoryEvent

fun HistoryState.copy(
    tab: HistoryTab = this.tab,
    historyItemsCount: Int = this.historyItemsCount,
    favoritesItemsCount: Int = this.favoritesItemsCount,
    query: String = this.query,
    clearAllDialog: Boolean = this.clearAllDialog,
    deleteDialog: Translation? = this.deleteDialog,
): HistoryState = HistoryState(tab, historyItemsCount, favoritesItemsCount, query, clearAllDialog, deleteDialog)
