package app.settings

// The switches of the settings drawer, and whether the user has premium.
data class SettingsState(val autoplay: Boolean, val offlineMode: Boolean, val premium: Boolean) {
    // Reading a translation aloud as soon as it is made.
    val autoSpeak: Boolean get() = autoplay
}
