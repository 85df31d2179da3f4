package app.chat

import kotlinx.coroutines.delay
import languages.LanguagesView
import navigation.Destination

suspend fun MessageEffectCollector(
    event: UiEffect,
    onAction: (Destination) -> Unit,
    messenger: LanguagesView,
    name: String,
    successState: z0.e0_2<Boolean>,
    loadingState: z0.e0_2<Boolean>
) {
    if (event is Navigate) {
        onAction.invoke(event.dest)
    } else if (event is PulseVoiceButton) {
        // Briefly raises the flag of the matching side
        if (!event.member.isFirst()) {
            loadingState.value = true
            delay(10L)
            loadingState.value = false
        } else {
            successState.value = true
            delay(10L)
            successState.value = false
        }
    } else if (event == VoiceRecognition) {
        messenger.showMessage(2131689584)
    } else if (event == NoVoiceMatch) {
        messenger.showMessage(2131689582)
    } else if (event == Undefined) {
        messenger.showMessage(2131689581)
    } else if (event is LanguageNotSupported) {
        val formatArgs = arrayOf<Any?>(name)
        messenger.showFormattedMessage(2131689583, formatArgs)
    } else if (event == NoInternet) {
        messenger.showMessage(2131689577)
    } else if (event == AudioMuted) {
        messenger.showMessage(2131689585)
    } else if (event == RequestReview) {
        // No-op
    } else if (event == Copied) {
        messenger.showMessage(2131689576)
    }
}
