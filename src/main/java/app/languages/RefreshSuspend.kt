package app.languages

import kotlinx.coroutines.withContext

suspend fun RefreshSuspend(viewModel: PagesViewModel) {
        viewModel.awaitInitialState()
        withContext(viewModel.dispatcher) {
            ObserveFlowJob(viewModel)
        }
    }
