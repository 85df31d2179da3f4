package app.languages

import kotlinx.coroutines.flow.collectLatest

suspend fun LaunchCollector(viewModel: PagesViewModel, view: LanguagesView, block: (Any?) -> Unit) {
        viewModel.events.collectLatest(taskData(view, null, block))
    }

// The picker's messages and navigation, as ModelHandlerContinuation handles them.
@Suppress("UNCHECKED_CAST")
fun taskData(view: LanguagesView, completion: kotlin.coroutines.Continuation<Any?>?, onNavigate: (Any?) -> Unit): suspend (Model) -> Unit =
    ModelHandlerContinuation(view, completion, onNavigate) as suspend (Model) -> Unit
