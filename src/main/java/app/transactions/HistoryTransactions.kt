package app.transactions

import app.history.HistoryDao

object HistoryTransactions {
    // Favourites stay, hidden from the history; the rest goes.
    @JvmStatic
    suspend fun clearHistory(dao: HistoryDao) {
        dao.hideAllEntries()
        dao.deleteNonFavorites()
    }

    // What the history still shows stays, no longer a favourite; the rest goes.
    @JvmStatic
    suspend fun clearFavorites(dao: HistoryDao) {
        dao.unfavoriteAllEntries()
        dao.deleteHiddenEntries()
    }
}
