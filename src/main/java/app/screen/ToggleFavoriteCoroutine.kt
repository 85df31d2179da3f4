package app.screen

import app.history.Translation
import app.history.copy
import app.translator.TranslatorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the translation, or deletes it and clears its favorite flag when it is already a favorite.
 */
class ToggleFavoriteCoroutine(
    val translation: Translation,
    val viewModel: TranslatorViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        val updated = if (!translation.favorite) {
            viewModel.historyRepository.save(translation)
        } else {
            viewModel.historyRepository.delete(translation)
            translation.copy(favorite = false)
        }
        viewModel.updateState(ItemStateReducer(updated, 1))
    }
}
