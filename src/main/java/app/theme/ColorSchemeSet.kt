package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

object ColorSchemeSet {
    val extraColors = ExtraColors(Palette.purple, Palette.green, Palette.green, ExtraPalette.tint3, ExtraPalette.tint5, ExtraPalette.tint7, ExtraPalette.tint9, ExtraPalette.tint11, ExtraPalette.tint13, Palette.white)

    private val baseScheme: ColorScheme = lightColorScheme(
        background = ExtraPalette.tint1.asColor,
        onBackground = Palette.black.asColor,
        surface = Palette.white.asColor,
        onSurface = Palette.cyan.asColor,
        surfaceVariant = Palette.orange.asColor,
        onSurfaceVariant = Palette.red.asColor,
        outline = ExtraPalette.tint2.asColor,
        outlineVariant = ExtraPalette.tint2.asColor,
    )

    val cyanScheme = accent(ExtraPalette.tint3, ExtraPalette.tint4)
    val purpleScheme = accent(ExtraPalette.tint5, ExtraPalette.tint6)
    val greenScheme = accent(ExtraPalette.tint7, ExtraPalette.tint8)
    val orangeScheme = accent(ExtraPalette.tint9, ExtraPalette.tint10)
    val redScheme = accent(ExtraPalette.tint11, ExtraPalette.tint12)
    val blueScheme = accent(ExtraPalette.tint13, ExtraPalette.tint14)

    private fun accent(primary: Long, primaryContainer: Long): ColorScheme = baseScheme.copy(
        primary = primary.asColor,
        onPrimary = Palette.white.asColor,
        primaryContainer = primaryContainer.asColor,
        onPrimaryContainer = Palette.cyan.asColor,
    )
}
