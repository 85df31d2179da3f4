package app.screen

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.camera.ui.collectFlow
import app.languages.SnackbarMessenger
import app.navigation.Destination
import app.navigation.FullscreenEvent
import app.settings.SettingsManager
import kotlinx.coroutines.delay

/**
 * Collects [AppBarState]'s event flow and handles each event.
 */
class UiEventLauncher(
    val viewModel: AppBarState,
    val resources: SnackbarMessenger,
    val messageText: String,
    val navigator: FocusManager,
    val onEvent: (Destination) -> Unit,
    val shareHelper: SettingsManager,
    val loadingState: MutableState<Boolean>,
) {
    suspend fun collectEvents() {
        collectFlow(viewModel.events) { event ->
            when (event) {
                is EventDispatcher -> resources.showMessage(2131689580, event.value)
                is LanguageNotSupportedState -> resources.showMessage(2131689583, messageText)
                NoInternetState.instance -> resources.showMessage(2131689577)
                CallbackObserver -> resources.showMessage(2131689582)
                DetectionState.instance -> resources.showMessage(2131689579)
                AudioMutedState.instance -> resources.showMessage(2131689585)
                Undefined.INSTANCE -> resources.showMessage(2131689581)
                FreeInputFocus.INSTANCE -> navigator.clearFocus()
                CopiedState.instance -> resources.showMessage(2131689576)
                PulseVoiceButton.INSTANCE -> {
                    loadingState.value = true
                    delay(10L)
                    loadingState.value = false
                }
                VoiceRecognitionError.INSTANCE -> resources.showError(2131689584)
                is Fullscreen -> onEvent.invoke(FullscreenEvent(event.text))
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
                is Navigate -> onEvent.invoke(event.destination)
                RequestReview.INSTANCE -> {}
            }
        }
    }
}
