package splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import app.camera.ui.Checks
import app.ui3.ComposeContentHost
import org.koin.androidx.compose.koinViewModel

object SplashScreen {
    val backgroundColor: Color = Color(
    4293256677L
)

    @Composable
    fun SplashContent(onNavigate: (Any?) -> Unit, viewModel: SplashViewModel = koinViewModel()) {
        Checks.ScreenContainer(
    "Splash",
    false,
    composableLambda(
        currentComposer,
        874138828,
        true,
        ComposeContentHost(
            18,
            viewModel,
            onNavigate
        )
    )
)
    }
}
