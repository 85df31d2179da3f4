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
                DarkPalette.cyan,
                DarkPalette.purple,
                DarkPalette.green,
                DarkPalette.orange,
                DarkPalette.red,
                DarkPalette.blue,
                DarkPalette.onSurface
        )

    val cyanScheme = accent(DarkPalette.cyan, DarkPalette.cyanContainer)
    val purpleScheme = accent(DarkPalette.purple, DarkPalette.purpleContainer)
    val greenScheme = accent(DarkPalette.green, DarkPalette.greenContainer)
    val orangeScheme = accent(DarkPalette.orange, DarkPalette.orangeContainer)
    val redScheme = accent(DarkPalette.red, DarkPalette.redContainer)
    val blueScheme = accent(DarkPalette.blue, DarkPalette.blueContainer)

    // The roles not named here keep Material's dark tokens.
    private fun accent(primary: Long, primaryContainer: Long): ColorScheme = darkColorScheme(
        primary = primary.asColor,
        onPrimary = DarkPalette.onSurface.asColor,
        primaryContainer = primaryContainer.asColor,
        onPrimaryContainer = Palette.text.asColor,
        background = DarkPalette.background.asColor,
        onBackground = Palette.white.asColor,
        surface = DarkPalette.surface.asColor,
        onSurface = DarkPalette.onSurface.asColor,
        surfaceVariant = surface,
        outline = DarkPalette.outline.asColor,
        outlineVariant = DarkPalette.outline.asColor,
    )
}
