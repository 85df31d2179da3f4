/*
 * Drives the language picker screen. At construction it starts loading the list and following
 * model state, then turns each UserEvent into state updates and one-off effects. Query input
 * stores the text, then reloads on the injected dispatcher; a selection is stored according to the
 * route and is followed by navigation back. Load, cancel and delete requests go through
 * StateUpdater with codes 0, 1 and 2. The matching Confirm event returns early unless a
 * confirmation is pending; otherwise it applies a StateReducer and calls the model repository, and
 * repository failures are reported as error effects instead of being rethrown.
 */
package app.languages

import androidx.lifecycle.viewModelScope
import app.language.data.LanguageRepository
import app.model.Language
import app.model.LanguageRepo
import app.model.ScreenRoute
import app.language.download.LanguageModelRepository
import app.language.download.LanguageDeleteException
import app.language.download.LanguageDownloadException
import app.base.EventChannel
import app.navigation.NavigationEvent
import app.tools.ToolsService
import lists.ItemList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class PagesViewModel(
    val route: ScreenRoute,
    private val languageRepository: LanguageRepository,
    private val modelRepository: LanguageModelRepository,
    val dispatcher: CoroutineDispatcher,
    private val system: ToolsService,
) : EventChannel<LanguagesState, UserEvent, Model>() {
    // The list reloads as the models' state changes.
    val repository: LanguageRepo get() = languageRepository
    val models: LanguageModelRepository get() = modelRepository

    init {
        // Launched in viewModelScope, so the loading and following are cancelled when the view
        // model is cleared.
        viewModelScope.launch { loadLanguagesAndFollowModels(this@PagesViewModel) }
    }

    // The first list is there.
    suspend fun awaitInitialState() = loadLanguages()

    /**
     * Both lists start empty and the query is the empty string until a load replaces them.
     */
    override fun createInitialState(): LanguagesState =
        LanguagesState(ItemList(emptyList()), ItemList(emptyList()), null, "", true, null, null, null)

    override suspend fun handleEvent(action: UserEvent) {
        when (action) {
            is QueryInput -> {
                // The query is written to state before the reload, so loadLanguageList, which
                // receives this view model, can read the new text.
                updateState { copy(query = action.text) }
                withContext(dispatcher) { loadLanguages() }
            }
            is SelectLanguage -> { chooseLanguage(action.language) }
            is LoadModel -> updateState(StateUpdater(action, 0))
            is CancelLoadingModel -> updateState(StateUpdater(action, 1))
            is DeleteModel -> updateState(StateUpdater(action, 2))
            ConfirmLoadModel.INSTANCE -> {
                // With no pending confirmation, the event returns without changing state.
                val confirmation = state.value.loadConfirmation ?: return
                updateState(StateReducer.LOAD_CONFIRMED as (LanguagesState) -> LanguagesState)
                // Without a network the download is not attempted, and a no-connection navigation
                // effect is sent instead.
                if (system.isNetworkAvailable()) {
                    downloadLanguage(confirmation.language.code)
                } else {
                    sendEffect(NavigateModel(NavigationEvent.NoConnection))
                }
            }
            ConfirmStopLoadingModel.INSTANCE -> {
                val language = state.value.stopLoadingConfirmation ?: return
                updateState(StateReducer.STOP_LOADING_CONFIRMED as (LanguagesState) -> LanguagesState)
                stopLoading(language.code)
            }
            ConfirmDeleteModel.INSTANCE -> {
                val language = state.value.deleteConfirmation ?: return
                updateState(StateReducer.DELETE_CONFIRMED as (LanguagesState) -> LanguagesState)
                deleteLanguage(language.code)
            }
            DenyLoadModel.INSTANCE -> updateState(StateReducer.LOAD_DENIED as (LanguagesState) -> LanguagesState)
            DenyStopLoadingModel.INSTANCE -> updateState(StateReducer.STOP_LOADING_DENIED as (LanguagesState) -> LanguagesState)
            DenyDeleteModel.INSTANCE -> updateState(StateReducer.DELETE_DENIED as (LanguagesState) -> LanguagesState)
        }
    }

    private suspend fun loadLanguages() = loadLanguageList(this)

    private suspend fun deleteLanguage(code: String) {
        // A LanguageDeleteException yields the specific DeletingModel effect, and any other
        // Throwable yields UndefinedModel.
        try {
            modelRepository.deleteLanguage(code)
        } catch (error: LanguageDeleteException) {
            sendEffect(DeletingModel.INSTANCE)
        } catch (error: Throwable) {
            sendEffect(UndefinedModel.INSTANCE)
        }
    }

    private suspend fun downloadLanguage(code: String) {
        // A LanguageDownloadException yields DownloadingModel, and any other Throwable yields
        // UndefinedModel.
        try {
            modelRepository.downloadLanguage(code)
        } catch (error: LanguageDownloadException) {
            sendEffect(DownloadingModel.INSTANCE)
        } catch (error: Throwable) {
            sendEffect(UndefinedModel.INSTANCE)
        }
    }

    private suspend fun chooseLanguage(language: Language?) {
        // The route decides which slot the chosen language is stored in
        when (route) {
            ScreenRoute.SOURCE_SELECTION -> languageRepository.updateSelectedLanguage(language)
            // For TARGET_SELECTION a null language is not stored, but navigation back still
            // happens. For SOURCE_SELECTION, null is passed on to the repository.
            ScreenRoute.TARGET_SELECTION -> if (language != null) languageRepository.persistLanguage(language)
        }
        sendEffect(NavigateModel(NavigationEvent.Back))
    }

    /**
     * Stopping a download deletes the model. Unlike deleteLanguage, every failure here maps to
     * UndefinedModel.
     */
    private suspend fun stopLoading(code: String) {
        try {
            modelRepository.deleteLanguage(code)
        } catch (error: Throwable) {
            sendEffect(UndefinedModel.INSTANCE)
        }
    }
}
