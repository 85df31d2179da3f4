package app.settings

import kotlinx.coroutines.flow.StateFlow
import settings.SettingsRepository

// What the speech and translation code reads of the settings: the switches, and the app's language.
class SpeechSettings(repository: SettingsRepository) {
    val state: StateFlow<SettingsState> = repository.settings

    val preferredLocale: StateFlow<PreferredLocale> = repository.locale
}

data class PreferredLocale(val lang: String)
