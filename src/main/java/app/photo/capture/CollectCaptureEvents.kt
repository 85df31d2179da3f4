/*
 * Feeds each UI event from the event channel's flow into handleCaptureEvent, passing the camera
 * controller, picker launcher, capture flag, gallery state and callbacks through unchanged. It
 * suspends until the flow completes or the calling coroutine is cancelled.
 */
package app.photo.capture

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.camera.view.LifecycleCameraController
import androidx.compose.runtime.MutableState
import app.gallery.GalleryState
import app.photo.support.CaptureSupport
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels the handler still running for an older event once a newer one arrives,
 * which can cut a photo's capture flag short.
 */
suspend fun collectCaptureEvents(
    context: Context,
    pickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    cameraController: LifecycleCameraController,
    isCapturing: MutableState<Boolean>,
    galleryState: GalleryState,
    events: EventChannel,
    support: CaptureSupport,
    onEvent: (Any?) -> Unit
) {
    // Handle every UI event emitted by the channel.
    events.uiEvents.collectLatest { event ->
        handleCaptureEvent(
            context,
            pickerLauncher,
            cameraController,
            isCapturing,
            galleryState,
            events,
            support,
            onEvent,
            event
        )
    }
}
