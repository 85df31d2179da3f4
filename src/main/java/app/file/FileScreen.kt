package app.file

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.R
import app.camera.ui.Checks
import app.languages.SnackbarMessenger
import app.navigation.Destination
import app.theme.spacing
import app.upload.EventCollector
import app.upload.EventDispatcher
import app.upload.IconPainter
import app.upload.ImageCroppedEvent
import app.upload.PrimaryButtonContent
import app.upload.ScreenContent
import app.upload.UploadEvent
import app.upload.UploadViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

// A picture to translate: its languages, rotating it, cropping it, and recognising and translating its text.
@Suppress("UNCHECKED_CAST")
@Composable
fun FileScreen(fileUri: String, navigateToRoute: (String) -> Unit) {
    val viewModel = koinViewModel<UploadViewModel>(parameters = { parametersOf(fileUri) })
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val messages = remember { SnackbarMessenger(context, snackbar, scope) }
    LaunchedEffect(viewModel) {
        val onNavigate = { destination: Destination -> navigateToRoute(destination.route) }
        viewModel.effects.collectLatest(EventCollector(messages, null, onNavigate) as suspend (UploadEvent) -> Unit)
    }
    val file = viewModel.fileSource.file
    // the picture as it was opened; every crop starts from it
    val original = remember(state.outputUri) {
        File(Uri.parse(state.outputUri).path ?: file.path).takeIf { it.exists() }?.readBytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }
    val picture = remember(original, state.rotationAngle) { original?.let { rotated(it, state.rotationAngle) } }
    var crop by remember(picture) { mutableStateOf(Rect(0f, 0f, 1f, 1f)) }
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            ScreenContent(
                state.sourceLang?.name ?: stringResource(R.string.detect_language),
                state.targetLang.name,
                EventDispatcher(viewModel, 2),
                EventDispatcher(viewModel, 3),
                EventDispatcher(viewModel, 4),
            )()
            Box(Modifier.weight(1f).fillMaxWidth().padding(spacing().medium), contentAlignment = Alignment.Center) {
                if (picture != null) {
                    Box(Modifier.aspectRatio(picture.width.toFloat() / picture.height)) {
                        Image(picture.asImageBitmap(), null, Modifier.fillMaxSize())
                        // a new frame with each turn of the picture, as the crop itself
                        if (state.cropping) key(picture) { CropFrame(crop) { crop = it } }
                    }
                }
                if (state.recognizing) CircularProgressIndicator()
            }
            Row(Modifier.fillMaxWidth().padding(spacing().medium), horizontalArrangement = Arrangement.SpaceEvenly) {
                Checks.ActionIconButton(R.drawable.ic_rotate, EventDispatcher(viewModel, 0), stringResource(R.string.rotate), enabled = !state.recognizing)
                if (state.cropping) {
                    Button(
                        onClick = {
                            scope.launch {
                                withContext(Dispatchers.IO) { picture?.let { cropInto(file, it, crop) } }
                                viewModel.onEvent(ImageCroppedEvent.INSTANCE)
                            }
                        },
                        content = PrimaryButtonContent.content,
                    )
                } else {
                    val description = stringResource(R.string.crop)
                    Checks.LabeledButton(description, !state.recognizing) {
                        IconButton(EventDispatcher(viewModel, 1), Modifier.semantics { contentDescription = description }, !state.recognizing, content = IconPainter.crop)
                    }
                }
            }
        }
    }
}

// The part of the picture kept, as fractions of its sides; dragging moves the nearest corner.
@Composable
private fun CropFrame(crop: Rect, onChange: (Rect) -> Unit) {
    var current by remember { mutableStateOf(crop) }
    Canvas(
        Modifier.fillMaxSize().pointerInput(Unit) {
            var corner = Offset.Zero
            detectDragGestures(
                onDragStart = { start ->
                    val at = Offset(start.x / size.width, start.y / size.height)
                    corner = listOf(current.topLeft, current.topRight, current.bottomLeft, current.bottomRight)
                        .minBy { (it - at).getDistance() }
                },
                onDrag = { change, amount ->
                    change.consume()
                    val moved = Offset(amount.x / size.width, amount.y / size.height)
                    val r = current
                    val left = if (corner.x == r.left) (r.left + moved.x).coerceIn(0f, r.right - 0.05f) else r.left
                    val right = if (corner.x == r.right) (r.right + moved.x).coerceIn(r.left + 0.05f, 1f) else r.right
                    val top = if (corner.y == r.top) (r.top + moved.y).coerceIn(0f, r.bottom - 0.05f) else r.top
                    val bottom = if (corner.y == r.bottom) (r.bottom + moved.y).coerceIn(r.top + 0.05f, 1f) else r.bottom
                    corner = Offset(if (corner.x == r.left) left else right, if (corner.y == r.top) top else bottom)
                    current = Rect(left, top, right, bottom)
                    onChange(current)
                },
            )
        },
    ) {
        drawRect(
            Color.White,
            Offset(current.left * size.width, current.top * size.height),
            androidx.compose.ui.geometry.Size(current.width * size.width, current.height * size.height),
            style = Stroke(4f),
        )
    }
}

private fun rotated(bitmap: Bitmap, angle: Int): Bitmap =
    if (angle == 0) bitmap else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(angle.toFloat()) }, true)

// Writes the kept part of the (rotated) picture over its file, which is what the text is read from.
private fun cropInto(file: File, picture: Bitmap, crop: Rect) {
    val left = (crop.left * picture.width).toInt()
    val top = (crop.top * picture.height).toInt()
    val width = ((crop.right * picture.width).toInt() - left).coerceAtLeast(1)
    val height = ((crop.bottom * picture.height).toInt() - top).coerceAtLeast(1)
    val part = Bitmap.createBitmap(picture, left, top, width.coerceAtMost(picture.width - left), height.coerceAtMost(picture.height - top))
    file.writeBytes(ByteArrayOutputStream().also { part.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
}
