package app.screen

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.camera.ui.collectFlow
import app.languages.LanguagesView
import app.navigation.Destination
import app.navigation.FullscreenEvent
import app.settings.SettingsManager
import app.translator.TranslatorViewModel
import kotlinx.coroutines.delay

/**
 * Collects [TranslatorViewModel]'s event flow and handles each event.
 */
class UiEventLauncher(
    val viewModel: TranslatorViewModel,
    val messages: LanguagesView,
    val sourceName: String,
    val focusManager: FocusManager,
    val onNavigate: (Destination) -> Unit,
    val shareHelper: SettingsManager,
    val pulse: MutableState<Boolean>,
) {
    suspend fun collectEvents() {
        collectFlow(viewModel.events) { event ->
            when (event) {
                is TranslationFailed -> messages.showMessage(2131689580, event.detail)
                is LanguageNotSupportedState -> messages.showMessage(2131689583, sourceName)
                NoInternetState.instance -> messages.showMessage(2131689577)
                NoSpeechResult -> messages.showMessage(2131689582)
                DetectionState.instance -> messages.showMessage(2131689579)
                AudioMutedState.instance -> messages.showMessage(2131689585)
                Undefined.INSTANCE -> messages.showMessage(2131689581)
                FreeInputFocus.INSTANCE -> focusManager.clearFocus()
                CopiedState.instance -> messages.showMessage(2131689576)
                PulseVoiceButton.INSTANCE -> {
                    pulse.value = true
                    delay(10L)
                    pulse.value = false
                }
                VoiceRecognitionError.INSTANCE -> messages.showError(2131689584)
                is Fullscreen -> onNavigate.invoke(FullscreenEvent(event.text))
                is Share -> {
                    val shareText = event.text
                    val activity = shareHelper.activity
                    val appName = activity.resources.getString(2131689500)
                    val formatted = activity.resources.getString(
                        2131689764,
                        appName,
                        "https://play.google.com/store/apps/details?id=com.unoapps.translator",
                    )
                    val message = shareText + "\n\n" + formatted
                    activity.startActivity(
                        Intent.createChooser(
                            Intent("android.intent.action.SEND").setType("text/plain")
                                .putExtra("android.intent.extra.TEXT", message),
                            null,
                        ),
                    )
                }
                is Navigate -> onNavigate.invoke(event.destination)
                RequestReview.INSTANCE -> {}
            }
        }
    }
}
