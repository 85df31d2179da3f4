package app.languages

import app.screens.LanguagesView
import kotlinx.coroutines.flow.collectLatest

suspend fun LaunchCollector(viewModel: PagesViewModel, view: LanguagesView, block: (Any?) -> Unit) {
        viewModel.events.collectLatest(taskData(view, null, block))
    }
