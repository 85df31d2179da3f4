package app.languages

import androidx.lifecycle.viewModelScope
import app.language.data.LanguageRepository
import app.language.data.LanguageUi
import app.model.ScreenRoute
import app.language.download.EntitlementsRepository
import app.language.download.LanguageDeleteException
import app.language.download.LanguageDownloadException
import app.mvi.MviViewModel
import app.navigation.NavigationEvent
import app.tools.ToolsService
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PagesViewModel(
    private val route: ScreenRoute,
    private val languageRepository: LanguageRepository,
    private val entitlementsRepo: EntitlementsRepository,
    private val dispatchers: CoroutineDispatcher,
    private val system: ToolsService,
) : MviViewModel<LanguagesState, HistoryAction, LoadAndRefresh>() {
    init {
        viewModelScope.launch { loadLanguages() }
    }

    override fun initialState(): LanguagesState = LanguagesState(
        historyItems = persistentListOf(),
        knownItems = persistentListOf(),
        selectedItem = null,
        filterText = "",
        loadConfirmation = null,
        stopLoadingConfirmation = null,
        deleteConfirmation = null,
        isLoading = true,
    )

    override suspend fun handle(action: HistoryAction) {
        when (action) {
            is HistoryAction.FilterChanged -> {
                setState { copy(filterText = action.text) }
                withContext(dispatchers) { loadLanguages() }
            }
            is HistoryAction.Select -> { toggleStorage(action.language) }
            is HistoryAction.Load -> { setState { copy(loadConfirmation = action.item) } }
            is HistoryAction.StopLoading -> { setState { copy(stopLoadingConfirmation = action.language) } }
            is HistoryAction.Delete -> { setState { copy(deleteConfirmation = action.language) } }
            HistoryAction.ConfirmLoad -> {
                val confirmation = state.value.loadConfirmation ?: return
                setState { copy(loadConfirmation = null) }
                if (system.isNetworkAvailable()) {
                    downloadLanguage(confirmation.language.code)
                } else {
                    sendEffect(LoadAndRefresh.Navigate(NavigationEvent.NoConnection))
                }
            }
            HistoryAction.ConfirmStopLoading -> {
                val language = state.value.stopLoadingConfirmation ?: return
                setState { copy(stopLoadingConfirmation = null) }
                stopLoading(language.code)
            }
            HistoryAction.ConfirmDelete -> {
                val language = state.value.deleteConfirmation ?: return
                setState { copy(deleteConfirmation = null) }
                deleteLanguage(language.code)
            }
            HistoryAction.DismissLoad -> { setState { copy(loadConfirmation = null) } }
            HistoryAction.DismissStopLoading -> { setState { copy(stopLoadingConfirmation = null) } }
            HistoryAction.DismissDelete -> { setState { copy(deleteConfirmation = null) } }
        }
    }

    private suspend fun loadLanguages() {
        val languages = languageRepository.loadLanguages(route)
        setState { copy(historyItems = languages.recent, knownItems = languages.all, isLoading = false) }
    }

    private suspend fun deleteLanguage(code: String) {
        try {
            entitlementsRepo.deleteLanguage(code)
        } catch (error: LanguageDeleteException) {
            sendEffect(LoadAndRefresh.DeleteFailed)
        } catch (error: Throwable) {
            sendEffect(LoadAndRefresh.Error)
        }
    }

    private suspend fun downloadLanguage(code: String) {
        try {
            entitlementsRepo.downloadLanguage(code)
        } catch (error: LanguageDownloadException) {
            sendEffect(LoadAndRefresh.DownloadFailed)
        } catch (error: Throwable) {
            sendEffect(LoadAndRefresh.Error)
        }
    }

    private suspend fun toggleStorage(contact: LanguageUi?) {
        // The route decides which slot the chosen language is stored in
        when (route) {
            ScreenRoute.SHARED_SETTINGS -> languageRepository.saveRecentLanguage(contact)
            ScreenRoute.PERSISTENT_DATASTORE -> if (contact != null) languageRepository.persistLanguage(contact)
        }
        sendEffect(LoadAndRefresh.Navigate(NavigationEvent.Back))
    }

    private suspend fun stopLoading(code: String) {
        try {
            entitlementsRepo.deleteLanguage(code)
        } catch (error: Throwable) {
            sendEffect(LoadAndRefresh.Error)
        }
    }
}
