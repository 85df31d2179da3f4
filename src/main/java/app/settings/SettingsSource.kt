package app.settings

interface SettingsSource {
    // The names of the languages, by code, in the app's language.
    suspend fun loadLanguageNames(): Map<String, String>
}
