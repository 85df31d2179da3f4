package app.languages

import kotlinx.coroutines.flow.collectLatest

suspend fun ObserveFlowJob(viewModel: PagesViewModel) {
        // Reloads the list each time a model changes.
        viewModel.models.changeCount.collectLatest { LoadAndRefresh(viewModel) }
    }
