package app.camera.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.R
import app.camera.languageOption
import app.gallery.GalleryStateImpl
import app.navigation.Destination
import app.photo.capture.ErrorEvent
import app.photo.capture.EventChannel
import app.photo.capture.OpenGalleryEvent
import app.photo.capture.OpenSourcePicker
import app.photo.capture.OpenTargetPicker
import app.photo.capture.ScreenEffect
import app.photo.capture.ScreenIntent
import app.photo.capture.ScreenViewModel
import app.photo.capture.SwapLanguages
import app.photo.capture.TakePhotoEvent
import app.photo.capture.UriResultHandler
import app.photo.capture.collectCaptureEvents
import app.photo.support.CaptureSupport
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

// The camera: its languages, taking a photo or picking a picture, each opened on the file screen.
@Composable
fun CameraScreen(onBack: () -> Unit, onNavigate: (Destination) -> Unit = {}) {
    val viewModel = koinViewModel<ScreenViewModel>()
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val events = remember { EventChannel() }
    val support = remember { CaptureSupport(context) }
    val galleryState = remember { GalleryStateImpl() }
    val isCapturing = remember { mutableStateOf(false) }
    val controller = remember { LifecycleCameraController(context).apply { bindToLifecycle(lifecycleOwner) } }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> UriResultHandler(events, 1)(uri) }
    LaunchedEffect(events) {
        collectCaptureEvents(context, picker, controller, isCapturing, galleryState, events, support) { event ->
            when (event) {
                is ErrorEvent -> scope.launch { snackbar.showSnackbar(event.error.message) }
                is ScreenIntent -> viewModel.send(event)
            }
        }
    }
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect -> if (effect is ScreenEffect) onNavigate(effect.destination) }
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            Row {
                Checks.ActionIconButton(R.drawable.ic_back, onBack, stringResource(R.string.back))
                languageOption(
                    state.sourceLanguage?.name ?: stringResource(R.string.detect_language),
                    state.targetLanguage.name,
                    { viewModel.send(OpenSourcePicker) },
                    { viewModel.send(OpenTargetPicker) },
                    { viewModel.send(SwapLanguages) },
                )
            }
            // the viewfinder, flashing white while a photo is taken
            Box(Modifier.weight(1f).fillMaxWidth().background(if (isCapturing.value) Color.White.copy(alpha = 0.7f) else Color.Black))
            Row(Modifier.fillMaxWidth().padding(vertical = app.theme.spacing().medium), horizontalArrangement = Arrangement.SpaceEvenly) {
                Checks.ActionIconButton(R.drawable.ic_gallery, { events.send(OpenGalleryEvent) }, stringResource(R.string.gallery))
                Checks.ActionIconButton(R.drawable.ic_camera, { events.send(TakePhotoEvent(support.newFile())) }, stringResource(R.string.take_photo))
            }
        }
    }
}

