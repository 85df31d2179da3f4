/*
 * Turns one UI event into its effect: navigation through onNavigate, a short on-then-off pulse of
 * one of two state flags, or a snackbar message chosen by string resource. Events are tested in
 * order, with type checks for events that carry data and equality checks against singleton
 * instances. RequestReview and any event that matches no branch cause nothing.
 */
package app.chat

import androidx.compose.runtime.MutableState
import app.R
import app.languages.SnackbarMessenger
import app.navigation.Destination
import kotlinx.coroutines.delay

suspend fun MessageEffectCollector(
    event: UiEvent,
    onNavigate: (Destination) -> Unit,
    messenger: SnackbarMessenger,
    sourceName: String,
    firstPulse: MutableState<Boolean>,
    secondPulse: MutableState<Boolean>
) {
    if (event is Navigate) {
        onNavigate.invoke(event.dest)
    } else if (event is PulseVoiceButton) {
        // Briefly raises the flag of the matching side
        if (!event.member.isFirst()) {
            secondPulse.value = true
            delay(10L)
            secondPulse.value = false
        } else {
            firstPulse.value = true
            delay(10L)
            firstPulse.value = false
        }
    } else if (event == VoiceRecognition.instance) {
        messenger.showMessage(R.string.voice_input_failed)
    } else if (event == NoVoiceMatch.instance) {
        messenger.showMessage(R.string.speech_no_result)
    } else if (event == Undefined.instance) {
        messenger.showMessage(R.string.translation_failed)
    } else if (event is LanguageNotSupported) {
        // sourceName is passed as the format argument of this message, unlike the other messages,
        // which take none.
        messenger.showMessage(R.string.language_not_supported, sourceName)
    } else if (event == NoInternet.instance) {
        messenger.showMessage(R.string.no_internet)
    } else if (event == AudioMuted.instance) {
        messenger.showMessage(R.string.volume_muted)
    } else if (event == RequestReview.instance) {
        // No-op
    } else if (event == Copied.instance) {
        messenger.showMessage(R.string.copied)
    }
}
