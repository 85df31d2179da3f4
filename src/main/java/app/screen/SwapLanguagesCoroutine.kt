/*
 * Swaps languages: the chosen language is persisted, the target read beforehand becomes the
 * selected language, and any current translation is pushed back into state and translated again.
 */
package app.screen

import app.model.Language
import app.translator.TranslatorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the chosen language, moves the previous target language over and translates again.
 */
class SwapLanguagesCoroutine(
    val viewModel: TranslatorViewModel,
    val sourceLanguage: Language
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Read first, so the earlier target is kept even if the repository calls below change the
        // state.
        val currentTargetLanguage = viewModel.uiState.value.targetLang
        viewModel.languageRepository.persistLanguage(sourceLanguage)

        viewModel.languageRepository.updateSelectedLanguage(
            currentTargetLanguage
        )

        val currentTranslation = viewModel.uiState.value.translation ?: return
        viewModel.updateState(ItemStateReducer(currentTranslation, 2))
        viewModel.onAction(TranslateClick.INSTANCE)
    }
}
