package app.upload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.history.HistoryDataSource
import app.language.data.LanguageRepository
import app.model.Language
import app.navigation.LanguageDestination
import java.io.File
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.ViewModels
import testing.runWithMainLooper
import testing.waitUntil
import testing.downloadModel

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadViewModelTest {
    private val koin get() = GlobalContext.get()
    private val viewModels = ViewModels()
    private val received = mutableListOf<UploadEvent>()

    @Before
    fun downloadSpanish() {
        runWithMainLooper {
            downloadModel("es")
        }
    }

    @After
    fun stop() {
        viewModels.clear()
        stopKoin()
    }

    // A picture holding [text] in black on white.
    private fun picture(text: String): File {
        val bitmap = Bitmap.createBitmap(640, 120, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawText(text, 20f, 80f, Paint().apply { color = Color.BLACK; textSize = 48f; isAntiAlias = true })
        val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "picture.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun viewModel(file: File): UploadViewModel {
        val viewModel = viewModels.add(koin.get<UploadViewModel> { parametersOf(Uri.fromFile(file).toString()) })
        viewModels.scope.launch { viewModel.effects.collect { received += it } }
        waitUntil { viewModel.state.value.targetLang.code.isNotEmpty() }
        return viewModel
    }

    private fun UploadViewModel.cropAndTranslate() {
        onEvent(CropClickEvent.INSTANCE)
        waitUntil { state.value.cropping }
        onEvent(ImageCroppedEvent.INSTANCE)
        waitUntil { received.isNotEmpty() && !state.value.recognizing }
    }

    @Test
    fun thePictureTextIsRecognisedTranslatedAndOpenedInTheTranslator() {
        val file = picture("The house is big.")
        val viewModel = viewModel(file)
        assertEquals(Uri.fromFile(file).toString(), viewModel.state.value.outputUri)
        viewModel.cropAndTranslate()
        val route = (received.single() as NavigateEvent).destination.route
        val id = Regex("translator\\?id=(\\d+)&showAutoDetected=true").matchEntire(route)!!.groupValues[1].toInt()
        val translation = runWithMainLooper { koin.get<HistoryDataSource>().findById(id) }!!
        assertEquals("The house is big.", translation.sourceText)
        assertEquals("La casa es grande.", translation.translatedText)
    }

    @Test
    fun rotatingTurnsByAQuarterAndWrapsAround() {
        val viewModel = viewModel(picture("Rotate"))
        val angles = (1..4).map {
            val before = viewModel.state.value.rotationAngle
            viewModel.onEvent(RotateClickEvent.INSTANCE)
            waitUntil { viewModel.state.value.rotationAngle != before }
            viewModel.state.value.rotationAngle
        }
        assertEquals(listOf(90, 180, 270, 0), angles)
    }

    @Test
    fun noTextAndAMissingModelReachTheirMessages() {
        viewModel(picture("")).cropAndTranslate()
        assertEquals(ImageRecognitionEvent.INSTANCE, received.single())
        received.clear()
        runWithMainLooper { koin.get<LanguageRepository>().persistLanguage(Language("fr", "French")) }
        viewModel(picture("The house is big.")).cropAndTranslate()
        assertEquals(NoModelEvent("French"), received.single())
    }

    @Test
    fun languagesArePickedAndSwapped() {
        val viewModel = viewModel(picture("Languages"))
        viewModel.onEvent(SourceLangClickEvent.INSTANCE)
        waitUntil { received.isNotEmpty() }
        assertEquals(LanguageDestination(true).route, (received.single() as NavigateEvent).destination.route)
        val (source, target) = viewModel.state.value.let { it.sourceLang!! to it.targetLang }
        viewModel.onEvent(SwapLangClickEvent.INSTANCE)
        waitUntil { viewModel.state.value.sourceLang == target }
        assertEquals(source, viewModel.state.value.targetLang)
    }
}
