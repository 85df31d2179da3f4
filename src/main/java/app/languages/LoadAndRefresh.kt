package app.languages

import kotlinx.coroutines.withContext

suspend fun LoadAndRefresh(viewModel: PagesViewModel) {
        withContext(viewModel.dispatcher) {
            LoadDescription(viewModel)
        }
    }
