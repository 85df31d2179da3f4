/*
 * Builds the language lists for the source and target selection screens from four inputs: the
 * remotely supported codes, the display names loaded from settings, the stored preferences and a
 * table of recent languages. It also keeps an in-memory LanguageState flow in step with every
 * selection it writes. Each write goes to storage first, then updates the flow, then records a
 * recent language. Lookups for the selection screens reload the state from storage and do not read
 * the flow.
 */
package app.language.data

import app.model.AutoSelection
import app.model.DownloadRequest
import app.model.ExplicitSelection
import app.model.Language
import app.model.LanguageDao
import app.model.LanguageMapper
import app.model.LanguageRepo
import app.model.LanguageState
import app.model.LanguageStorage
import app.model.LanguageSuggestions
import app.model.RemoteLanguageSource
import app.model.ScreenRoute
import app.settings.SettingsSource
import app.ui.lambda.DownloadComparator
import com.unoapps.translator.core.language.RecentLanguage
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

class LanguageRepository(
    private val database: LanguageDao,
    private val preferences: LanguageStorage,
    private val remoteSource: RemoteLanguageSource,
    private val settings: SettingsSource,
    private val mapper: LanguageMapper
) : LanguageRepo {

    /**
     * This starts with no source (auto-detect) and an empty placeholder target until
     * loadLanguageState(updateState = true) replaces it.
     */
    val selectedLanguage = MutableStateFlow(
        LanguageState(
            source = null,
            target = Language(code = "", name = "")
        )
    )

    override suspend fun resolveLanguages(
        query: String,
        destination: ScreenRoute
    ): List<DownloadRequest> {
        // The stored choice for this screen is passed to the mapper with every code, so each
        // request is built knowing the current selection.
        val selectedLanguage = selectedFor(destination)
        val codes = remoteSource.loadSupportedCodes()
        val remoteNames = languageNames()
        val resolved = codes.map { code ->
            mapper.requestFor(code, selectedLanguage, remoteNames)
        }
        // The filter is a case-insensitive prefix match on the display name, so "sp" keeps
        // "Spanish", and an empty query keeps every entry.
        return resolved
            .filter { it.language.name.startsWith(query, ignoreCase = true) }
            .toImmutableList()
    }

    override suspend fun loadRecentLanguages(destination: ScreenRoute): LanguageSuggestions {
        val selectedLanguage = selectedFor(destination)
        val codes = remoteSource.loadSupportedCodes()
        val remoteNames = languageNames()
        val availableLanguages = codes.map { code ->
            mapper.requestFor(code, selectedLanguage, remoteNames)
        }
        val suggestedLanguages = availableLanguages
            .sortedWith(DownloadComparator())
            .toImmutableList()

        val recents = database.selectRecents()
        // Recents keep the order selectRecents returns. Each code goes through the mapper even if
        // the remote source no longer lists it.
        val suggestedRecents = recents.map { recent ->
            mapper.requestFor(
                languageCode = recent.langCode,
                selectedLanguage = selectedLanguage,
                remoteNames = remoteNames
            )
        }.toImmutableList()

        return LanguageSuggestions(
            recents = suggestedRecents,
            recommended = suggestedLanguages
        )
    }

    override suspend fun saveRecentLanguage(language: Language) {
        database.addRecent(RecentLanguage(langCode = language.code))
        // Keep at most 10 recent languages
        if (database.countRecents() > 10) {
            database.deleteOldRecents()
        }
    }

    override suspend fun updateSelectedLanguage(language: Language?) {
        // A null language means auto-detect. It is stored as AutoSelection and is never added to
        // the recents.
        val source = language?.let { ExplicitSelection(it.code) } ?: AutoSelection
        preferences.writeSourceLanguage(source)

        selectedLanguage.value = selectedLanguage.value.copy(source = language)

        language?.let { saveRecentLanguage(it) }
    }

    override suspend fun persistLanguage(language: Language) {
        preferences.writeTargetLanguage(language.code)
        selectedLanguage.value = selectedLanguage.value.copy(target = language)
        saveRecentLanguage(language)
    }

    override suspend fun loadLanguageState(updateState: Boolean): LanguageState {
        val sourceSelection = preferences.readSourceLanguage()
        // AutoSelection maps back to a null source, the same way updateSelectedLanguage represents
        // auto-detect.
        val source = when (sourceSelection) {
            AutoSelection -> null
            is ExplicitSelection -> mapper.languageFor(sourceSelection.code)
        }

        // readTargetLanguage writes a default when nothing is stored, so a code is always
        // available here.
        val target = mapper.languageFor(preferences.readTargetLanguage())
        val selection = LanguageState(
            source = source,
            target = target
        )

        // selectedFor passes false, so screen lookups read storage without changing the flow that
        // observers see.
        if (updateState) {
            selectedLanguage.value = selection
        }

        return selection
    }

    private suspend fun selectedFor(destination: ScreenRoute): Language? {
        return when (destination) {
            // Each route reloads both source and target from storage, even though only one of them
            // is used.
            ScreenRoute.SOURCE_SELECTION -> loadLanguageState(updateState = false).source
            ScreenRoute.TARGET_SELECTION -> loadLanguageState(updateState = false).target
        }
    }

    private suspend fun languageNames(): Map<String, String> {
        return settings.loadLanguageNames()
    }
}
