package app.chat

import app.speech.SpeechRecognizerWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChatSubmitCoroutine(
    private val source: SpeechRecognizerWrapper,
    private val viewModel: ChatViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val language = if (source.isActive) {
            viewModel.state.value.sourceLang
        } else {
            viewModel.state.value.targetLang
        } ?: return

        viewModel.recognizer.startListening(language.code).collectLatest(ChatEventHandler(source, viewModel))
    }
}
