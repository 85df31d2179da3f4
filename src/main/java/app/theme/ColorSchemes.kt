package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

object ColorSchemes {
    private val surface = Color(0xFF474747L)

    val extraColors = ExtraColors(
                Palette.purple,
                Palette.green,
                Palette.green,
                SwatchPalette.shade5,
                SwatchPalette.shade7,
                SwatchPalette.shade9,
                SwatchPalette.shade11,
                SwatchPalette.shade13,
                SwatchPalette.shade15,
                SwatchPalette.shade4
        )

    val cyanScheme = accent(SwatchPalette.shade5, SwatchPalette.shade6)
    val purpleScheme = accent(SwatchPalette.shade7, SwatchPalette.shade8)
    val greenScheme = accent(SwatchPalette.shade9, SwatchPalette.shade10)
    val orangeScheme = accent(SwatchPalette.shade11, SwatchPalette.shade12)
    val redScheme = accent(SwatchPalette.shade13, SwatchPalette.shade14)
    val blueScheme = accent(SwatchPalette.shade15, SwatchPalette.shade16)

    // The roles not named here keep Material's dark tokens.
    private fun accent(primary: Long, primaryContainer: Long): ColorScheme = darkColorScheme(
        primary = primary.asColor,
        onPrimary = SwatchPalette.shade4.asColor,
        primaryContainer = primaryContainer.asColor,
        onPrimaryContainer = Palette.cyan.asColor,
        background = SwatchPalette.shade1.asColor,
        onBackground = Palette.white.asColor,
        surface = SwatchPalette.shade2.asColor,
        onSurface = SwatchPalette.shade4.asColor,
        surfaceVariant = surface,
        outline = SwatchPalette.shade3.asColor,
        outlineVariant = SwatchPalette.shade3.asColor,
    )
}
