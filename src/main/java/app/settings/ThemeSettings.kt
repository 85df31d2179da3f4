package app.settings

// The theme settings: accent colour and night mode.
data class ThemeSettings(val colorScheme: ColorScheme, val nightMode: NightMode)
