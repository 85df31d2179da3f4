package app.chat

import app.speech.SpeechRecognizerWrapper
import app.speech.SpeechListener
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

class ChatEventHandler(
    private val source: SpeechRecognizerWrapper,
    private val viewModel: ChatViewModel
) : suspend (SpeechListener) -> Unit {
    override suspend fun invoke(event: SpeechListener) {
        when {
            event == SpeechListener.Ready -> viewModel.updateState(ChatResultStateUpdate(source, 0))
            event == SpeechListener.SpeechStart -> viewModel.updateState(ChatResultStateUpdate(source, 1))
            event == SpeechListener.SpeechStop -> viewModel.updateState(ChatReducers.speechStopped)
            event == SpeechListener.NoMatch -> {
                viewModel.sendEvent(NoMatchEvent)
                viewModel.updateState(ChatReducers.noMatch)
                coroutineContext[Job]?.cancel()
            }
            event is SpeechListener.SpeechError -> {
                viewModel.updateState(ChatReducers.recognitionFailed)
                viewModel.sendEvent(RecognitionErrorEvent)
                coroutineContext[Job]?.cancel()
            }
            event is SpeechListener.Unavailable -> viewModel.sendEvent(RecognizerUnavailableEvent(source))
            event is SpeechListener.SpeechResult -> {
                viewModel.updateState(ChatResultStateUpdate(source, 2))
                viewModel.speakSegment(source, event.text)
                viewModel.updateState(ChatReducers.translationFinished)
                coroutineContext[Job]?.cancel()
            }
        }
    }
}
