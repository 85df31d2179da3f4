package app.languages

import kotlinx.coroutines.flow.collectLatest

suspend fun ObserveFlowJob(viewModel: PagesViewModel) {
        // Reloads the list each time the settings change.
        viewModel.settingsRepository.settings.collectLatest { LoadAndRefresh(viewModel) }
    }
