package language

import app.history.LanguageResolver
import app.model.DownloadRequest
import app.model.Language
import app.model.LanguageMapper
import app.models.ModelManager
import app.settings.SpeechSettings
import java.util.Locale

// Names each language in the app's language, with the state of its model for the picker.
class SpeechLanguageSource(private val speechSettings: SpeechSettings) : LanguageMapper, LanguageResolver {
    private val models = ModelManager()

    override fun languageFor(code: String): Language = Language(code, languageName(code, speechSettings.preferredLocale.value.lang))

    override suspend fun requestFor(languageCode: String, selectedLanguage: Language?, remoteNames: Map<String, String>): DownloadRequest {
        val language = Language(languageCode, remoteNames[languageCode] ?: languageFor(languageCode).name)
        return DownloadRequest(
            language = language,
            selected = language.code == selectedLanguage?.code,
            installed = models.isModelDownloaded(languageCode),
            installing = models.isDownloading(languageCode),
        )
    }
}

fun languageName(code: String, lang: String): String =
    Locale(code).getDisplayLanguage(Locale(lang)).replaceFirstChar { it.titlecase(Locale(lang)) }
