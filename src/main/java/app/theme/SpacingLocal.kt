package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

object SpacingLocal {
    val provider: ProvidableCompositionLocal<Spacing> = staticCompositionLocalOf { Spacing() }

    val current: Spacing
        @Composable @ReadOnlyComposable
        get() = provider.current
}
