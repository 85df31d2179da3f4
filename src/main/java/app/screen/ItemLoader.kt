package app.screen

import app.history.Translation
import kotlinx.coroutines.CoroutineScope

class ItemLoader(
    host: TranslatorStateHolder,
) : suspend CoroutineScope.() -> Unit {

    private val host: TranslatorStateHolder = host

    override suspend fun invoke(scope: CoroutineScope) {
        val pending = host.pendingEntryId
        if (pending == null) {
            host.languageRepository.load(true)
        } else {
            val loaded = host.historyRepository.findById(pending)
            if (loaded != null) {
                continueWith(loaded)
            }
        }
        app.camera.ui.S_2.R(host.languageRepository.languages, LanguageSelectionCollector(host))
    }

    private suspend fun continueWith(item: Translation) {
        host.languageRepository.setSourceLanguage(item.sourceLanguage)
        host.languageRepository.setTargetLanguage(item.targetLanguage)
        val entry = if (!host.favoritesEnabled) item.copy(isFavorite = false) else item
        host.updateState(ItemStateReducer(entry, 0))
    }
}
