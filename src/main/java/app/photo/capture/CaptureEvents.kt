package app.photo.capture

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.model.Language
import app.model.LanguageState
import app.navigation.Destination
import app.photo.support.CaptureSupport
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

// What the camera screen asks of its view model.
sealed interface ScreenIntent

class SelectTargetLanguage(val language: Language) : ScreenIntent

// A picture taken or picked, by its uri.
class OpenPicture(val uri: String) : ScreenIntent

data object OpenHistory : ScreenIntent

data object RequestLanguage : ScreenIntent

data object TogglePicker : ScreenIntent

// The language picker for the source or the target language.
data object OpenSourcePicker : ScreenIntent

data object OpenTargetPicker : ScreenIntent

data object SwapLanguages : ScreenIntent

data object StopLoading : ScreenIntent

// The camera screen's effects.
data object HistoryFunctions

class ScreenEffect(val destination: Destination)

class LanguageEffect(val language: String)

// What the camera screen's buttons ask of the camera and the picker, and what comes back for the view model.
sealed interface CaptureUiEvent

class ForwardEvent(val payload: Any?) : CaptureUiEvent

class TakePhotoEvent(val file: File) : CaptureUiEvent

data object OpenGalleryEvent : CaptureUiEvent

class CaptureError(val message: String)

class ErrorEvent(val error: CaptureError)

// The camera screen's UI events; what is not a camera or picker request goes on to the screen as it is.
class EventChannel {
    private val channel = Channel<CaptureUiEvent>(Channel.UNLIMITED)
    val uiEvents: Flow<CaptureUiEvent> = channel.receiveAsFlow()

    fun send(event: Any?) {
        channel.trySend(event as? CaptureUiEvent ?: ForwardEvent(event))
    }
}

// The languages chosen, kept in the camera screen's state.
@Suppress("UNCHECKED_CAST")
class SelectedLanguageCollector(private val viewModel: ScreenViewModel) : suspend (LanguageState) -> Unit {
    override suspend fun invoke(update: LanguageState) {
        viewModel.updateState(StateReducer(update, 0) as ScreenState.() -> ScreenState)
    }
}

// The camera's answer to a photo: the saved picture's uri, or the error's message.
class PhotoSavedCallback(
    val events: EventChannel,
    val onEvent: (Any?) -> Unit,
    val support: CaptureSupport,
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        UriResultHandler(events, 1).invoke(output.savedUri)
    }

    override fun onError(exception: ImageCaptureException) {
        UriResultHandler(events, 0).invoke(CaptureError(exception.message ?: exception.toString()))
    }
}
