package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

object LightColorSchemes {
    val extraColors = ExtraColors(Palette.textLight, Palette.textLighter, Palette.textLighter, LightPalette.cyan, LightPalette.purple, LightPalette.green, LightPalette.orange, LightPalette.red, LightPalette.blue, Palette.white)

    private val baseScheme: ColorScheme = lightColorScheme(
        background = LightPalette.background.asColor,
        onBackground = Palette.black.asColor,
        surface = Palette.white.asColor,
        onSurface = Palette.text.asColor,
        surfaceVariant = Palette.surfaceVariant.asColor,
        onSurfaceVariant = Palette.onSurfaceVariant.asColor,
        outline = LightPalette.outline.asColor,
        outlineVariant = LightPalette.outline.asColor,
    )

    val cyanScheme = accent(LightPalette.cyan, LightPalette.cyanContainer)
    val purpleScheme = accent(LightPalette.purple, LightPalette.purpleContainer)
    val greenScheme = accent(LightPalette.green, LightPalette.greenContainer)
    val orangeScheme = accent(LightPalette.orange, LightPalette.orangeContainer)
    val redScheme = accent(LightPalette.red, LightPalette.redContainer)
    val blueScheme = accent(LightPalette.blue, LightPalette.blueContainer)

    private fun accent(primary: Long, primaryContainer: Long): ColorScheme = baseScheme.copy(
        primary = primary.asColor,
        onPrimary = Palette.white.asColor,
        primaryContainer = primaryContainer.asColor,
        onPrimaryContainer = Palette.text.asColor,
    )
}
