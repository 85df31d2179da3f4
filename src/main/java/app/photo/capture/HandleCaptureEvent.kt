/*
 * Dispatches one capture UI event: forwarded payloads go to onEvent, photo requests start a
 * CameraX capture into the event's file and briefly raise the capturing flag, and gallery requests
 * mark the picker opened and launch an image-only picker.
 */
package app.photo.capture

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.view.LifecycleCameraController
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.gallery.GalleryState
import app.gallery.GalleryStateImpl
import app.photo.support.CaptureSupport
import kotlinx.coroutines.delay
import java.util.concurrent.Executor

suspend fun handleCaptureEvent(
    context: Context,
    pickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    cameraController: LifecycleCameraController,
    isCapturing: MutableState<Boolean>,
    galleryState: GalleryState,
    events: EventChannel,
    support: CaptureSupport,
    onEvent: (Any?) -> Unit,
    event: CaptureUiEvent
) {
    when (event) {
        is ForwardEvent -> onEvent(event.payload)
        is TakePhotoEvent -> {
            // The main executor makes CameraX run PhotoSavedCallback on the main thread.
            val mainExecutor: Executor = ContextCompat.getMainExecutor(context)
            val outputOptions = ImageCapture.OutputFileOptions.Builder(event.file).build()
            // takePicture returns immediately, so saving continues while the flag delay runs.
            cameraController.takePicture(outputOptions, mainExecutor, PhotoSavedCallback(events, onEvent, support))
            // Flag the capture as in progress for 100 ms.
            isCapturing.value = true
            // The finally block clears the flag even when collectLatest cancels this handler
            // mid-delay.
            try { delay(100L) } finally { isCapturing.value = false }
        }
        // galleryState must be a GalleryStateImpl here, or the cast throws before the picker
        // launches.
        OpenGalleryEvent -> {
            (galleryState as GalleryStateImpl).pickerOpened = true
            pickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
}
