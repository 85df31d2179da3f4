package app.upload

import app.language.data.LanguageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class InitialLoadJob(
    private val viewModel: UploadViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.languageRepo as LanguageRepository).loadLanguageState(force = true)
        (viewModel.languageRepo as LanguageRepository).selectedLanguages.collectLatest { selection ->
            viewModel.updateState { copy(sourceLang = selection.first, targetLang = selection.second) }
        }
    }
}
