package app.screen

import android.content.Intent
import androidx.compose.runtime.MutableState
import app.camera.ui.collectFlow
import app.languages.LanguagesView
import app.navigation.Destination
import app.navigation.FullscreenEvent
import app.settings.SettingsManager
import kotlinx.coroutines.delay

/**
 * Collects [AppBarState]'s event flow and handles each event.
 */
class UiEventLauncher(
    val viewModel: AppBarState,
    val resources: LanguagesView,
    val messageText: String,
    val navigator: P0.e_2,
    val onEvent: (Destination) -> Unit,
    val shareHelper: SettingsManager,
    val loadingState: MutableState<Boolean>,
) {
    suspend fun collectEvents() {
        collectFlow(viewModel.events) { event ->
            when (event) {
                is EventDispatcher -> resources.showMessage(2131689580, event.value)
                is LanguageNotSupportedState -> resources.showMessage(2131689583, messageText)
                NoInternetState -> resources.showMessage(2131689577)
                CallbackObserver -> resources.showMessage(2131689582)
                DetectionState -> resources.showMessage(2131689579)
                AudioMutedState -> resources.showMessage(2131689585)
                Undefined -> resources.showMessage(2131689581)
                FreeInputFocus -> (navigator as P0.f_2).a(false, true)
                CopiedState -> resources.showMessage(2131689576)
                PulseVoiceButton -> {
                    loadingState.value = true
                    delay(10L)
                    loadingState.value = false
                }
                VoiceRecognitionError -> resources.showError(2131689584)
                is Fullscreen -> onEvent.invoke(FullscreenEvent(event.text))
                is Share -> {
                    val shareText = event.text
                    val activity = shareHelper.activity
                    val appName = activity.resources.getString(2131689500)
                    val formatted = activity.resources.getString(
                        2131689764,
                        appName,
                        "https://play.google.com/store/apps/details?id=com.example.sampleapp",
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
                RequestReview -> {}
            }
        }
    }
}
