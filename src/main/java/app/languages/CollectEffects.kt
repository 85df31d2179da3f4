package app.languages

import kotlinx.coroutines.flow.collectLatest

suspend fun collectEffects(viewModel: PagesViewModel, view: LanguagesView, onNavigate: (Any?) -> Unit) {
        viewModel.events.collectLatest(effectHandler(view, null, onNavigate))
    }

// The picker's messages and navigation, as ModelHandlerContinuation handles them.
@Suppress("UNCHECKED_CAST")
fun effectHandler(view: LanguagesView, completion: kotlin.coroutines.Continuation<Any?>?, onNavigate: (Any?) -> Unit): suspend (Model) -> Unit =
    ModelHandlerContinuation(view, completion, onNavigate) as suspend (Model) -> Unit
