/*
 * Loads the language state, then keeps copying each selected source and target language into the
 * view model's state.
 */
package app.upload

import app.language.data.LanguageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class InitialLoadJob(
    private val viewModel: UploadViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.languageRepo.loadLanguageState(true)
        (viewModel.languageRepo as LanguageRepository).selectedLanguage.collectLatest { selection ->
            viewModel.updateState { copy(sourceLang = selection.source, targetLang = selection.target) }
        }
    }
}
