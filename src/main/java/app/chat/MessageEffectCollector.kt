package app.chat

import androidx.compose.runtime.MutableState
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
        messenger.showMessage(2131689584)
    } else if (event == NoVoiceMatch.instance) {
        messenger.showMessage(2131689582)
    } else if (event == Undefined.instance) {
        messenger.showMessage(2131689581)
    } else if (event is LanguageNotSupported) {
        messenger.showMessage(2131689583, sourceName)
    } else if (event == NoInternet.instance) {
        messenger.showMessage(2131689577)
    } else if (event == AudioMuted.instance) {
        messenger.showMessage(2131689585)
    } else if (event == RequestReview.instance) {
        // No-op
    } else if (event == Copied.instance) {
        messenger.showMessage(2131689576)
    }
}
