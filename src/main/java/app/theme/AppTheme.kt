package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import app.settings.ColorScheme
import app.settings.NightMode
import org.koin.androidx.compose.koinViewModel

// The app's theme: the accent colour and night mode chosen in the settings, its fonts, shapes and spacing.
@Composable
fun AppTheme(viewModel: ThemeViewModel = koinViewModel(), content: @Composable () -> Unit) {
    val settings by viewModel.state.collectAsState()
    val night = settings.nightMode == NightMode.YES
    val colorScheme = when (settings.colorScheme) {
        ColorScheme.CYAN -> if (night) DarkColorSchemes.cyanScheme else LightColorSchemes.cyanScheme
        ColorScheme.PURPLE -> if (night) DarkColorSchemes.purpleScheme else LightColorSchemes.purpleScheme
        ColorScheme.GREEN -> if (night) DarkColorSchemes.greenScheme else LightColorSchemes.greenScheme
        ColorScheme.ORANGE -> if (night) DarkColorSchemes.orangeScheme else LightColorSchemes.orangeScheme
        ColorScheme.RED -> if (night) DarkColorSchemes.redScheme else LightColorSchemes.redScheme
        ColorScheme.BLUE -> if (night) DarkColorSchemes.blueScheme else LightColorSchemes.blueScheme
    }
    MaterialTheme(colorScheme = colorScheme, shapes = ShapeTokens.shapes, typography = AppTypography.typography) {
        CompositionLocalProvider(
            SpacingLocal.provider provides Spacing(),
            ExtraColorsLocal.provider provides if (night) DarkColorSchemes.extraColors else LightColorSchemes.extraColors,
            content = content,
        )
    }
}

// The palettes hold colours as the packed value of a Color.
internal val Long.asColor: Color
    get() = Color(toULong())

@Composable
@ReadOnlyComposable
fun spacing(): Spacing = SpacingLocal.current

@Composable
@ReadOnlyComposable
fun appColors(): ExtraColors = ExtraColorsLocal.current

// The colour of secondary texts.
val ExtraColors.secondaryText: Color
    get() = textLight.asColor

val appDimens: Spacing
    @Composable @ReadOnlyComposable
    get() = SpacingLocal.current

val appColors: ExtraColors
    @Composable @ReadOnlyComposable
    get() = ExtraColorsLocal.current

// The tint of plain icons.
val ExtraColors.icon: Color
    get() = onBackgroundVariant.asColor
