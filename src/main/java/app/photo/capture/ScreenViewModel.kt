package app.photo.capture

import app.base.EventChannel
import app.language.data.LanguageRepository
import app.model.Language
import app.model.LanguageRepo
import app.navigation.ResultDestination
import app.navigation.SwitchDestination
import app.translation.DefaultTranslationSettings
import app.translation.TranslationSettings
import app.ui.lambda.DispatchLambda

class ScreenViewModel(
    dispatcher: V6.w_2,
    val repository: LanguageRepo,
    val settings: TranslationSettings,
) : EventChannel() {

    init {
        B3.a_2.w(b1.s_2.A(this), dispatcher, 0, {
            (repository as LanguageRepository).loadLanguageState(true)
            val languages = (repository as LanguageRepository).selectedLanguage
            app.camera.ui.S_2.R(languages, SelectedLanguageCollector(this@ScreenViewModel))
        }, 2)
    }

    override suspend fun handleAction(action: Any?) = processIntent(action as ScreenIntent)

    override fun createInitialState(): Any = ScreenState(
        isLoading = false,
        selectedLanguage = Language("", ""),
        recentLanguage = null,
        showLanguagePicker = false,
        mode = ScreenMode.INITIAL,
    )

    suspend fun processIntent(intent: ScreenIntent) {
        if (intent is ApplyUpdate) {
            updateState(DispatchLambda(intent, 22))
        } else if (!(intent is HistoryEvent)) {
            if (intent == OpenHistory) {
                emitEffect(HistoryFunctions)
            } else {
                if (intent != RequestLanguage) {
                    if (intent == TogglePicker) {
                        updateState(StateUpdater.TOGGLE_PICKER)
                        return
                    }
                    if (intent == OpenEnabled) {
                        emitEffect(ScreenEffect(SwitchDestination(true)))
                        return
                    }
                    if (intent == OpenDisabled) {
                        emitEffect(ScreenEffect(SwitchDestination(false)))
                        return
                    }
                    if (intent == RequestPlayback) {
                        requestPlayback()
                        return
                    }
                    if (!(intent == StopLoading)) {
                        return
                    }
                    updateState(StateUpdater.STOP_LOADING)
                    return
                }
                if ((state.value as ScreenState).isLoading) {
                    return
                }
                updateState(StateUpdater.START_LOADING)
                emitEffect(LanguageEffect((settings as DefaultTranslationSettings).language))
                return
            }
        } else {
            val text = (intent as HistoryEvent).text
            val result = (settings as DefaultTranslationSettings).convert(text)
            emitEffect(ScreenEffect(ResultDestination(result)))
        }
    }

    suspend fun requestPlayback() {
        val language = (state.value as ScreenState).recentLanguage ?: return
        val selected = (state.value as ScreenState).selectedLanguage
        (repository as LanguageRepository).persistLanguage(language)
        (repository as LanguageRepository).updateSelectedLanguage(selected)
    }
}
