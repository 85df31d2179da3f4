package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

object ExtraColorsLocal {
    val provider: ProvidableCompositionLocal<ExtraColors> = staticCompositionLocalOf { LightColorSchemes.extraColors }

    val current: ExtraColors
        @Composable @ReadOnlyComposable
        get() = provider.current
}
