package app.settings

// The theme settings: accent colour and night mode.
data class SettingsEvent(val colorScheme: ColorScheme, val nightMode: NightMode)
