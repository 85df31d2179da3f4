package app.upload

import androidx.compose.runtime.Composable
import app.camera.languageOption

internal class ScreenContent(
    val title: String,
    val subtitle: String,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val onTertiary: () -> Unit
) {
    @Composable
    operator fun invoke() {
        languageOption(
            title,
            subtitle,
            onPrimary,
            onSecondary,
            onTertiary
        )
    }
}
