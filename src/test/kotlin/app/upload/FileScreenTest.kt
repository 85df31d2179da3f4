package app.upload

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.file.FileScreen
import app.theme.AppTheme
import com.unoapps.translator.MainActivity
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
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
        compose.onNodeWithContentDescription("Rotate").performClick()
        compose.onNodeWithContentDescription("Crop").performClick()
        compose.onNodeWithText("Confirm").performClick()
        waitUntil { route != null }
        assertTrue(route!!, route!!.startsWith("translator?id="))
        val picture = file.readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertTrue(picture.width > picture.height)
    }
}
