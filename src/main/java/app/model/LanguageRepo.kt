package app.model

interface LanguageRepo {
    suspend fun resolveLanguages(query: String, destination: ScreenRoute): List<DownloadRequest>

    suspend fun loadRecentLanguages(destination: ScreenRoute): LanguageSuggestions

    suspend fun saveRecentLanguage(language: Language)

    suspend fun updateSelectedLanguage(language: Language?)

    suspend fun persistLanguage(language: Language)

    suspend fun loadLanguageState(updateState: Boolean): LanguageState
}

// The chosen languages, kept across starts.
interface LanguageStorage {
    suspend fun readSourceLanguage(): LanguageSelection

    suspend fun writeSourceLanguage(selection: LanguageSelection)

    suspend fun readTargetLanguage(): String

    suspend fun writeTargetLanguage(code: String)
}

// The codes of the languages that can be translated.
interface RemoteLanguageSource {
    suspend fun loadSupportedCodes(): List<String>
}

interface LanguageMapper {
    fun languageFor(code: String): Language

    suspend fun requestFor(languageCode: String, selectedLanguage: Language?, remoteNames: Map<String, String>): DownloadRequest
}
