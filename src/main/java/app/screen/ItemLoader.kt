/*
 * Coroutine body that prepares the screen before following language selection. With no pending
 * entry id it loads the language state. Otherwise it fetches that entry from history, restores its
 * source and target languages and puts it into the screen state. It then collects selectedLanguage
 * updates.
 */
package app.screen

import app.history.Translation
import app.history.copy
import app.model.LanguageState
import app.translator.TranslatorViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class ItemLoader(
    host: TranslatorViewModel,
) : suspend (CoroutineScope) -> Unit {

    private val host: TranslatorViewModel = host

    override suspend fun invoke(scope: CoroutineScope) {
        val pending = host.pendingEntryId
        if (pending == null) {
            host.languageRepository.loadLanguageState(true)
        } else {
            val loaded = host.historyRepository.findById(pending)
            // An id with no stored entry is skipped, and language state is then not loaded here.
            if (loaded != null) {
                continueWith(loaded)
            }
        }
        host.languageRepository.selectedLanguage.collectLatest(EventForwarder(host, null) as suspend (LanguageState) -> Unit)
    }

    private suspend fun continueWith(item: Translation) {
        host.languageRepository.updateSelectedLanguage(item.sourceLanguage)
        host.languageRepository.persistLanguage(item.targetLanguage)
        // When the host hides auto-detection, the restored entry is copied with autoDetected
        // false.
        val entry = if (!host.showAutoDetected) item.copy(autoDetected = false) else item
        // Kind 0 sets both the translation and the input text from the entry.
        host.updateState(ItemStateReducer(entry, 0))
    }
}
