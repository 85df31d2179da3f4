/*
 * Turns view model events into UI effects: snackbar messages, focus changes, a short voice button
 * pulse, navigation and a share chooser. collectEvents suspends while the event flow is collected,
 * and each event is handled inside the collector block. Events that match no branch are ignored.
 */
package app.screen

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.R
import app.camera.ui.collectFlow
import app.languages.SnackbarMessenger
import app.navigation.Destination
import app.navigation.FullscreenEvent
import app.settings.IntentLauncher
import app.translator.TranslatorViewModel
import kotlinx.coroutines.delay

/**
 * Collects [TranslatorViewModel]'s event flow and handles each event.
 */
class UiEventLauncher(
    val viewModel: TranslatorViewModel,
    val messages: SnackbarMessenger,
    val sourceName: String,
    val focusManager: FocusManager,
    val onNavigate: (Destination) -> Unit,
    val shareHelper: IntentLauncher,
    val pulse: MutableState<Boolean>,
) {
    suspend fun collectEvents() {
        // Object events are matched by equality and data-carrying ones by type. A
        // language-not-supported event shows sourceName as captured at construction, not a value
        // from the event.
        collectFlow(viewModel.events) { event ->
            when (event) {
                is TranslationFailed -> messages.showMessage(R.string.model_not_downloaded, event.detail)
                is LanguageNotSupportedState -> messages.showMessage(R.string.language_not_supported, sourceName)
                NoInternetState.instance -> messages.showMessage(R.string.no_internet)
                NoSpeechResult -> messages.showMessage(R.string.speech_no_result)
                DetectionState.instance -> messages.showMessage(R.string.language_not_identified)
                AudioMutedState.instance -> messages.showMessage(R.string.volume_muted)
                Undefined.INSTANCE -> messages.showMessage(R.string.translation_failed)
                FreeInputFocus.INSTANCE -> focusManager.clearFocus()
                CopiedState.instance -> messages.showMessage(R.string.copied)
                PulseVoiceButton.INSTANCE -> {
                    // Setting the flag and clearing it after 10 ms gives observers of pulse a
                    // brief true; the delay suspends inside the collector.
                    pulse.value = true
                    delay(10L)
                    pulse.value = false
                }
                // Unlike the other messages, this one goes through showError.
                VoiceRecognitionError.INSTANCE -> messages.showError(R.string.voice_input_failed)
                is Fullscreen -> onNavigate.invoke(FullscreenEvent(event.text))
                is Share -> {
                    val shareText = event.text
                    val activity = shareHelper.activity
                    val appName = activity.resources.getString(R.string.app_name)
                    val formatted = activity.resources.getString(
                        R.string.share_translation_text,
                        appName,
                        "https://play.google.com/store/apps/details?id=com.unoapps.translator",
                    )
                    // The shared text is followed by a blank line and then the formatted app name
                    // and store link, so "Hola" becomes "Hola", two newlines, then that text.
                    val message = shareText + "\n\n" + formatted
                    // A chooser with no title wraps a plain-text SEND intent and is started from
                    // the helper's activity.
                    activity.startActivity(
                        Intent.createChooser(
                            Intent("android.intent.action.SEND").setType("text/plain")
                                .putExtra("android.intent.extra.TEXT", message),
                            null,
                        ),
                    )
                }
                is Navigate -> onNavigate.invoke(event.destination)
                // Review requests are accepted and do nothing here.
                RequestReview.INSTANCE -> {}
            }
        }
    }
}
