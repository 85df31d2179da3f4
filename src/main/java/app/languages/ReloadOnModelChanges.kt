package app.languages

import kotlinx.coroutines.flow.collectLatest

suspend fun reloadOnModelChanges(viewModel: PagesViewModel) {
        // Reloads the list each time a model changes.
        viewModel.models.changeCount.collectLatest { reloadLanguageList(viewModel) }
    }
