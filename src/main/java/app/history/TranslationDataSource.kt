package app.history

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

// The kept translations of one tab (history or favourites).
interface TranslationDataSource {
    // Clears the tab.
    suspend fun clearAll()

    fun observeTranslation(text: String?): Flow<PagingData<Translation>>

    // Keeps the translation in the tab and returns it as kept.
    suspend fun save(translation: Translation): Translation

    // Takes the translation out of the tab.
    suspend fun delete(translation: Translation)

    suspend fun favorite(translation: Translation)

    suspend fun findById(id: Int): Translation?

    suspend fun selectHistoryCount(): Int

    suspend fun selectFavoriteCount(): Int
}
