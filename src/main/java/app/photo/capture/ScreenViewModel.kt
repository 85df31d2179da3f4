/*
 * Keeps the state for choosing source and target languages and turns each ScreenIntent into a
 * ScreenState change or a one-off effect. On creation it loads language state and then collects
 * the repository's selected language on the given dispatcher. Some intents change state through
 * copy or the shared StateUpdater instances. Others send navigation or language effects.
 * swapLanguages writes only to the repository and never touches ScreenState directly.
 */
package app.photo.capture

import androidx.lifecycle.viewModelScope
import app.base.EventChannel
import app.language.data.LanguageRepository
import app.model.Language
import app.model.LanguageRepo
import app.navigation.FileDestination
import app.navigation.LanguageDestination
import app.translation.DefaultTranslationSettings
import app.translation.TranslationSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ScreenViewModel(
    dispatcher: CoroutineDispatcher,
    val repository: LanguageRepo,
    val settings: TranslationSettings,
) : EventChannel<ScreenState, ScreenIntent, Any>() {

    init {
        viewModelScope.launch(dispatcher) {
            // Loading and collection run one after the other in the same coroutine, so collection
            // starts only after loadLanguageState returns.
            repository.loadLanguageState(true)
            val languages = (repository as LanguageRepository).selectedLanguage
            // collectLatest cancels the handling of an older value as soon as a newer one arrives.
            languages.collectLatest(SelectedLanguageCollector(this@ScreenViewModel))
        }
    }

    override suspend fun handleEvent(event: ScreenIntent) = processIntent(event)

    /**
     * The source language starts as null, so swapLanguages does nothing until a source has been
     * set.
     */
    override fun createInitialState(): ScreenState = ScreenState(
        isLoading = false,
        targetLanguage = Language("", ""),
        sourceLanguage = null,
        showLanguagePicker = false,
        mode = ScreenMode.INITIAL,
    )

    /**
     * Checks run in this order: SelectTargetLanguage, OpenPicture, OpenHistory, RequestLanguage,
     * then the remaining intents. Settings must be a DefaultTranslationSettings, or the casts
     * throw ClassCastException.
     */
    suspend fun processIntent(intent: ScreenIntent) {
        if (intent is SelectTargetLanguage) {
            updateState { copy(targetLanguage = intent.language) }
        } else if (!(intent is OpenPicture)) {
            if (intent == OpenHistory) {
                sendEffect(HistoryFunctions)
            } else {
                if (intent != RequestLanguage) {
                    if (intent == TogglePicker) {
                        updateState(StateUpdater.TOGGLE_PICKER)
                        return
                    }
                    if (intent == OpenSourcePicker) {
                        sendEffect(ScreenEffect(LanguageDestination(true)))
                        return
                    }
                    if (intent == OpenTargetPicker) {
                        sendEffect(ScreenEffect(LanguageDestination(false)))
                        return
                    }
                    if (intent == SwapLanguages) {
                        swapLanguages()
                        return
                    }
                    // Any intent that matches none of the checks is dropped without changing state
                    // or sending an effect.
                    if (!(intent == StopLoading)) {
                        return
                    }
                    updateState(StateUpdater.STOP_LOADING)
                    return
                }
                // A RequestLanguage that arrives while isLoading is true sends no second
                // LanguageEffect. Otherwise, loading is set to true before the effect is sent and
                // stays true until StopLoading.
                if (state.value.isLoading) {
                    return
                }
                updateState(StateUpdater.START_LOADING)
                sendEffect(LanguageEffect((settings as DefaultTranslationSettings).language))
                return
            }
        } else {
            val uri = intent.uri
            val result = (settings as DefaultTranslationSettings).convert(uri)
            sendEffect(ScreenEffect(FileDestination(result)))
        }
    }

    suspend fun swapLanguages() {
        // With source A and target B, A is persisted and then B becomes the selected language. A
        // null source returns early and writes nothing.
        val source = state.value.sourceLanguage ?: return
        val target = state.value.targetLanguage
        repository.persistLanguage(source)
        repository.updateSelectedLanguage(target)
    }
}
