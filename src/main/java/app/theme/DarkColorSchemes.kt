package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

object DarkColorSchemes {
    private val surface = Color(0xFF474747L)

    val extraColors = ExtraColors(
                Palette.textLight,
                Palette.textLighter,
                Palette.textLighter,
                SwatchPalette.cyan,
                SwatchPalette.purple,
                SwatchPalette.green,
                SwatchPalette.orange,
                SwatchPalette.red,
                SwatchPalette.blue,
                SwatchPalette.onSurface
        )

    val cyanScheme = accent(SwatchPalette.cyan, SwatchPalette.cyanContainer)
    val purpleScheme = accent(SwatchPalette.purple, SwatchPalette.purpleContainer)
    val greenScheme = accent(SwatchPalette.green, SwatchPalette.greenContainer)
    val orangeScheme = accent(SwatchPalette.orange, SwatchPalette.orangeContainer)
    val redScheme = accent(SwatchPalette.red, SwatchPalette.redContainer)
    val blueScheme = accent(SwatchPalette.blue, SwatchPalette.blueContainer)

    // The roles not named here keep Material's dark tokens.
    private fun accent(primary: Long, primaryContainer: Long): ColorScheme = darkColorScheme(
        primary = primary.asColor,
        onPrimary = SwatchPalette.onSurface.asColor,
        primaryContainer = primaryContainer.asColor,
        onPrimaryContainer = Palette.text.asColor,
        background = SwatchPalette.background.asColor,
        onBackground = Palette.white.asColor,
        surface = SwatchPalette.surface.asColor,
        onSurface = SwatchPalette.onSurface.asColor,
        surfaceVariant = surface,
        outline = SwatchPalette.outline.asColor,
        outlineVariant = SwatchPalette.outline.asColor,
    )
}
