package app.photo

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.camera.ui.CameraScreen
import app.language.data.LanguageRepository
import app.navigation.Destination
import app.navigation.LanguageDestination
import app.photo.capture.OpenSourcePicker
import app.photo.capture.SwapLanguages
import app.photo.capture.ScreenEffect
import app.photo.capture.ScreenViewModel
import app.theme.AppTheme
import com.unoapps.translator.MainActivity
import java.io.File
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.ViewModels
import testing.returningUser
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(returningUser {}).around(compose)

    private var destination: Destination? = null
    private val viewModels = ViewModels()

    @After
    fun stop() {
        viewModels.clear()
        stopKoin()
    }

    private fun showCamera(hasCamera: Boolean = true) {
        shadowOf(compose.activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, hasCamera)
        compose.runOnUiThread { compose.activity.setContent { AppTheme { CameraScreen(onBack = {}, onNavigate = { destination = it }) } } }
        compose.waitForIdle()
    }

    // The file the file screen is opened on.
    private fun openedFile(): File {
        waitUntil { destination != null }
        val route = destination!!.route
        assertEquals("file/", route.take(5))
        return File(Uri.parse(Uri.decode(route.removePrefix("file/"))).path!!)
    }

    // The screen's centre, within the viewfinder.
    private fun centrePixel(): Int {
        val root = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { root.draw(Canvas(bitmap)) }
        return bitmap.getPixel(root.width / 2, root.height / 2)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoIsTakenAndOpenedOnTheFileScreen() {
        showCamera()
        // the camera answers within the viewfinder's 100 ms flash, whose end still comes
        compose.mainClock.autoAdvance = false
        compose.onNodeWithContentDescription("Take photo").performClick()
        assert(openedFile().length() > 0)
        compose.mainClock.autoAdvance = true
        compose.waitForIdle()
        assertEquals(Color.BLACK, centrePixel())
    }

    @Test
    fun aPictureIsPickedFromTheGalleryAndOpenedTheSameWay() {
        showCamera()
        val picked = File(compose.activity.filesDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        compose.onNodeWithContentDescription("Gallery").performClick()
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertArrayEquals(byteArrayOf(1, 2, 3), openedFile().readBytes())
    }

    @Test
    fun aCaptureErrorShowsItsMessage() {
        showCamera(hasCamera = false)
        compose.onNodeWithContentDescription("Take photo").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Not bound to a valid Camera").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theLanguagesArePickedAndSwapped() {
        val viewModel = viewModels.add(GlobalContext.get().get<ScreenViewModel>())
        val effects = mutableListOf<Any>()
        viewModels.scope.launch { viewModel.effects.collect { effects += it } }
        waitUntil { viewModel.state.value.targetLanguage.code.isNotEmpty() }
        viewModel.send(OpenSourcePicker)
        waitUntil { effects.isNotEmpty() }
        assertEquals(LanguageDestination(true).route, (effects.single() as ScreenEffect).destination.route)
        val (source, target) = viewModel.state.value.let { it.sourceLanguage!! to it.targetLanguage }
        viewModel.send(SwapLanguages)
        waitUntil { viewModel.state.value.sourceLanguage == target }
        assertEquals(source, viewModel.state.value.targetLanguage)
        assertEquals(target, GlobalContext.get().get<LanguageRepository>().selectedLanguage.value.source)
    }
}
