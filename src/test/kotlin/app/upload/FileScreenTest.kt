package app.upload

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import app.file.FileScreen
import app.theme.AppTheme
import com.unoapps.translator.MainActivity
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.returningUser
import testing.waitUntil
import testing.downloadModel

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileScreenTest {
    private val returningUser = returningUser {
        downloadModel("es")
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(returningUser).around(compose)

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aRotatedPictureIsCroppedAndItsTextTranslated() {
        // the text stands on its side: a quarter turn back makes it upright
        val line = Bitmap.createBitmap(640, 120, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).apply {
                drawColor(Color.WHITE)
                drawText("The house is big.", 20f, 80f, Paint().apply { color = Color.BLACK; textSize = 48f; isAntiAlias = true })
            }
        }
        val sideways = Bitmap.createBitmap(line, 0, 0, 640, 120, android.graphics.Matrix().apply { postRotate(270f) }, true)
        val file = File(compose.activity.cacheDir, "sideways.png")
        file.writeBytes(ByteArrayOutputStream().also { sideways.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        var route: String? = null
        compose.runOnUiThread {
            compose.activity.setContent { AppTheme { FileScreen(Uri.fromFile(file).toString(), navigateToRoute = { route = it }) } }
        }
        // the frame's top dragged down, then the picture turned: the frame and the crop start anew
        compose.onNodeWithContentDescription("Crop").performClick()
        dragFrame(0.47f, 0.33f, Offset(0f, 60f))
        compose.onNodeWithContentDescription("Rotate").performClick()
        dragFrame(0.7f, 0.5f, Offset(-30f, 0f))
        compose.onNodeWithText("Confirm").performClick()
        waitUntil { route != null }
        assertTrue(route!!, route!!.startsWith("translator?id="))
        val picture = file.readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(120, picture.height)
        assertTrue(picture.width in 500 until 640)
    }

    // Drags the crop frame from a point (fractions across the screen and down the picture's space) by [by].
    private fun dragFrame(x: Float, y: Float, by: Offset) {
        val top = compose.onNodeWithContentDescription("Swap languages").fetchSemanticsNode().boundsInRoot.bottom
        val bottom = compose.onNodeWithContentDescription("Rotate").fetchSemanticsNode().boundsInRoot.top
        compose.onRoot().performTouchInput {
            val start = Offset(width * x, top + (bottom - top) * y)
            swipe(start, start + by)
        }
    }
}
