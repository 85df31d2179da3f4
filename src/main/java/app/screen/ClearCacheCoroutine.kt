package app.screen

import app.language.data.LanguageRepository
import app.model.Language
import app.translator.TranslatorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the chosen language, moves the previous target language over and translates again.
 */
class ClearCacheCoroutine(
    val getViewModel: TranslatorViewModel,
    val qNavBackStackEntry: Language
) {
    suspend fun invoke(scope: CoroutineScope) {
        val currentTargetLanguage = getViewModel.uiState.value.targetLang
        (getViewModel.languageRepository as LanguageRepository).persistLanguage(qNavBackStackEntry)

        (getViewModel.languageRepository as LanguageRepository).updateSelectedLanguage(
            currentTargetLanguage
        )

        val currentTranslation = getViewModel.uiState.value.translation ?: return
        getViewModel.updateState(ItemStateReducer(currentTranslation, 2))
        getViewModel.onAction(TranslateClick.INSTANCE)
    }
}
