/*
 * Runs the history screen on top of the EventChannel base, which holds HistoryState. Each
 * HistoryAction becomes a state change, a store call, or a navigation effect, and paged
 * translations are published through translations. The tab in state picks the store, so clearing,
 * deleting and searching act on whichever tab is selected. Search and tab changes update state
 * first and then restart the paging load, which reads the query and tab back from state. Counts
 * for both stores are reloaded after each clear, each delete and each new page of data.
 */
package app.history2

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.counts.CountsReducer
import app.history.FavoritesDataSource
import app.history.HistoryDataSource
import app.history.Translation
import app.history2.HistoryTab.HISTORY
import app.base.EventChannel
import app.navigation.TranslationDestination
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HistoryViewModel(
    private val context: CoroutineDispatcher,
    private val historyStore: HistoryDataSource,
    private val favoriteStore: FavoritesDataSource
) : EventChannel<HistoryState, HistoryAction, HistoryEvent>() {

    /**
     * Starts empty so collectors have a value before the first load; each emission from
     * launchSearch replaces it.
     */
    val translations = MutableStateFlow(
        PagingData.empty<Translation>()
    )
    /**
     * Holds the single running paging collection; launchSearch cancels it before starting another,
     * so two searches never publish at once.
     */
    private var loadJob: Job? = null

    /**
     * Starts on the HISTORY tab, so the first search reads historyStore.
     */
    override fun createInitialState() = HistoryState(
        HISTORY,
        0,
        0,
        "",
        false,
        null
    )

    init {
        // Counts are loaded before the first search starts; launchSearch returns as soon as it has
        // launched its job.
        viewModelScope.launch {
            loadCounts()
            launchSearch()
        }
    }

    override suspend fun handleEvent(action: HistoryAction) {
        // Singleton actions are matched by equality with their shared instance; actions that carry
        // data are matched by type further down.
        if (action == ClearAll.instance) {
            updateState(HistoryStateReducer.CLEAR_ALL_ASKED)
            return
        }
        if (action == ConfirmClearAll.instance) {
            clearAll()
            return
        }
        if (action == ConfirmDelete.instance) {
            deleteEntry()
            return
        }
        if (action == DenyClearAll.instance) {
            updateState(HistoryStateReducer.CLEAR_ALL_DENIED)
            return
        }
        if (action == DenyDelete.instance) {
            updateState(HistoryStateReducer.DELETE_DENIED)
            return
        }
        if (action is Delete) {
            updateState(HistoryEventReducer(action, index = 0))
            return
        }
        if (action is Favorite) {
            // Toggles favorite status through favoriteStore whatever the tab: an already favorited
            // translation is removed, any other is added.
            if (action.translation.favorite) {
                favoriteStore.delete(action.translation)
            } else {
                favoriteStore.favorite(action.translation)
            }
            return
        }
        if (action is Search) {
            updateState(HistoryEventReducer(action, index = 1))
            // launchSearch reads the query from state.value, so it is called after the state
            // update.
            launchSearch()
            return
        }
        if (action is SelectTab) {
            updateState(HistoryEventReducer(action, index = 2))
            launchSearch()
            return
        }
        if (action is Select) {
            // Select leaves state untouched and only emits a one-off Navigate effect carrying the
            // translation id and false.
            val id = action.translation.id
            sendEffect(
                Navigate(
                    TranslationDestination(
                        id,
                        false
                    )
                )
            )
        }
    }

    private suspend fun clearAll() {
        // The dialog is closed before the store call, so it is dismissed even while the clear is
        // still running.
        updateState(HistoryStateReducer.CLEAR_ALL_CONFIRMED)
        selectSource().clearAll()
        loadCounts()
    }

    private suspend fun deleteEntry() {
        // If no translation is waiting in deleteDialog, confirming does nothing and leaves the
        // dialog state as it is.
        val translation = state.value.deleteDialog ?: return
        updateState(HistoryStateReducer.DELETE_CONFIRMED)
        selectSource().delete(translation)
        loadCounts()
    }

    /**
     * Any tab other than HISTORY maps to favoriteStore.
     */
    private fun selectSource() = if (state.value.tab == HISTORY) {
        historyStore
    } else {
        favoriteStore
    }

    private suspend fun loadCounts() {
        val history = historyStore.selectHistoryCount()
        val favorite = favoriteStore.selectFavoriteCount()
        // Both counts are read first and then applied together in one state update.
        updateState(
            CountsReducer(
                history,
                favorite,
                1
            )
        )
    }

    private fun launchSearch() {
        loadJob?.cancel()
        // The source is chosen once, at launch, so a tab switch only takes effect through the
        // relaunch that SelectTab performs.
        loadJob = viewModelScope.launch(context) {
            // An empty query is passed to the store as null.
            val query = state.value.query.ifEmpty { null }
            selectSource().observeTranslation(query)
                .cachedIn(viewModelScope)
                .collectLatest { pagingData ->
                    translations.value = pagingData
                    loadCounts()
                }
        }
    }

}
