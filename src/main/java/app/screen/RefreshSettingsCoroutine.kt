package app.screen

import app.history.Translation
import app.history.copy
import app.translator.TranslatorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the translation, or deletes it and clears its favorite flag when it is already a favorite.
 */
class RefreshSettingsCoroutine(
    val getSettings: Translation,
    val getViewModel: TranslatorViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        val translation = if (!getSettings.favorite) {
            getViewModel.historyRepository.save(getSettings)
        } else {
            getViewModel.historyRepository.delete(getSettings)
            getSettings.copy(favorite = false)
        }
        getViewModel.updateState(ItemStateReducer(translation, 1))
    }
}
