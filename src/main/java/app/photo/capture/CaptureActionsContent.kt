/*
 * Holds a view model and eight callbacks so they can be replayed later as a composable lambda that
 * renders CameraOverlay with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.photo.capture

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.camera.ui.CameraOverlay

class CaptureActionsContent(
    val viewModel: ScreenViewModel,
    val onCaptureClick: Function0<Unit>,
    val onStartCapture: Function1<Any?, Any?>,
    val onStopCapture: Function0<Unit>,
    val onFlipCamera: Function0<Unit>,
    val onToggleTorch: Function0<Unit>,
    val onOpenGallery: Function0<Unit>,
    val onOpenSettings: Function0<Unit>,
    val onOpenHistory: Function0<Unit>,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is ignored; the flags captured at construction get bit 0 set, so
     * 4 becomes 5, and pass through updateChangedFlags before CameraOverlay receives them.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CameraOverlay(
            viewModel,
            onCaptureClick,
            onStartCapture,
            onStopCapture,
            onFlipCamera,
            onToggleTorch,
            onOpenGallery,
            onOpenSettings,
            onOpenHistory,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
