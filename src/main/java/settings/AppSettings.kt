package settings

import app.settings.SettingsSource
import app.settings.SpeechSettings
import java.util.Locale
import language.languageName

class AppSettings(private val speechSettings: SpeechSettings) : SettingsSource {
    override suspend fun loadLanguageNames(): Map<String, String> {
        val lang = speechSettings.preferredLocale.value.lang
        return Locale.getISOLanguages().associateWith { languageName(it, lang) }
    }
}
