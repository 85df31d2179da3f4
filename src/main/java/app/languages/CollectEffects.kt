package app.languages

import kotlinx.coroutines.flow.collectLatest

suspend fun collectEffects(viewModel: PagesViewModel, messenger: SnackbarMessenger, onNavigate: (Any?) -> Unit) {
        viewModel.events.collectLatest(effectHandler(messenger, null, onNavigate))
    }

// The picker's messages and navigation, as ModelHandlerContinuation handles them.
@Suppress("UNCHECKED_CAST")
fun effectHandler(messenger: SnackbarMessenger, completion: kotlin.coroutines.Continuation<Any?>?, onNavigate: (Any?) -> Unit): suspend (Model) -> Unit =
    ModelHandlerContinuation(messenger, completion, onNavigate) as suspend (Model) -> Unit
