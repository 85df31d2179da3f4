/*
 * Turns each speech-recognition event for one member into chat state updates and one-off events on
 * the view model. Ready and start both mark the member as giving voice input, and pulses ask the
 * voice button to pulse. Finish, error and result each end by cancelling the current coroutine's
 * job.
 */
package app.chat

import app.conversation.Member
import app.speech.ErrorEvent
import app.speech.FinishEvent
import app.speech.PulseEvent
import app.speech.ReadyEvent
import app.speech.ResultEvent
import app.speech.SpeechEvent
import app.speech.StartEvent
import app.speech.StopEvent
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

class ChatEventHandler(
    private val source: Member,
    private val viewModel: ChatViewModel
) : suspend (SpeechEvent) -> Unit {
    /**
     * Events without data are matched by equality and those carrying data by type; an event
     * matching no branch changes nothing.
     */
    override suspend fun invoke(event: SpeechEvent) {
        when {
            event == ReadyEvent -> viewModel.updateState(ChatResultStateUpdate(source, 0))
            event == StartEvent -> viewModel.updateState(ChatResultStateUpdate(source, 1))
            event == StopEvent -> viewModel.updateState(ChatReducers.speechStopped)
            event == FinishEvent -> {
                viewModel.sendEvent(NoVoiceMatch.instance)
                viewModel.updateState(ChatReducers.noMatch)
                coroutineContext[Job]?.cancel()
            }
            event is ErrorEvent -> {
                viewModel.updateState(ChatReducers.recognitionFailed)
                viewModel.sendEvent(VoiceRecognition.instance)
                coroutineContext[Job]?.cancel()
            }
            event is PulseEvent -> viewModel.sendEvent(PulseVoiceButton(source))
            // Order matters here: voiceInputBy is cleared and translationBy set before
            // translating, and translationFinished is applied only once translate has returned.
            event is ResultEvent -> {
                viewModel.updateState(ChatResultStateUpdate(source, 2))
                viewModel.translate(source, event.text)
                viewModel.updateState(ChatReducers.translationFinished)
                coroutineContext[Job]?.cancel()
            }
        }
    }
}
