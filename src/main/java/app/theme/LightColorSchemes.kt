package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

object LightColorSchemes {
    val extraColors = ExtraColors(Palette.textLight, Palette.textLighter, Palette.textLighter, ExtraPalette.cyan, ExtraPalette.purple, ExtraPalette.green, ExtraPalette.orange, ExtraPalette.red, ExtraPalette.blue, Palette.white)

    private val baseScheme: ColorScheme = lightColorScheme(
        background = ExtraPalette.background.asColor,
        onBackground = Palette.black.asColor,
        surface = Palette.white.asColor,
        onSurface = Palette.text.asColor,
        surfaceVariant = Palette.surfaceVariant.asColor,
        onSurfaceVariant = Palette.onSurfaceVariant.asColor,
        outline = ExtraPalette.outline.asColor,
        outlineVariant = ExtraPalette.outline.asColor,
    )

    val cyanScheme = accent(ExtraPalette.cyan, ExtraPalette.cyanContainer)
    val purpleScheme = accent(ExtraPalette.purple, ExtraPalette.purpleContainer)
    val greenScheme = accent(ExtraPalette.green, ExtraPalette.greenContainer)
    val orangeScheme = accent(ExtraPalette.orange, ExtraPalette.orangeContainer)
    val redScheme = accent(ExtraPalette.red, ExtraPalette.redContainer)
    val blueScheme = accent(ExtraPalette.blue, ExtraPalette.blueContainer)

    private fun accent(primary: Long, primaryContainer: Long): ColorScheme = baseScheme.copy(
        primary = primary.asColor,
        onPrimary = Palette.white.asColor,
        primaryContainer = primaryContainer.asColor,
        onPrimaryContainer = Palette.text.asColor,
    )
}
