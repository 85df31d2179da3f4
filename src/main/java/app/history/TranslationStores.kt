package app.history

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.map
import app.model.LanguageMapper
import com.unoapps.translator.core.history.HistoryEntity
import kotlinx.coroutines.flow.map

// The history and the favourites share one table: an entry taken out of one tab stays while the other shows it.
abstract class TranslationStore(protected val dao: HistoryDao, private val languages: LanguageMapper) : TranslationDataSource {
    override suspend fun favorite(translation: Translation) = dao.update(toEntity(translation.copy(favorite = true)))

    override suspend fun findById(id: Int): Translation? = dao.getEntityById(id)?.let(::toTranslation)

    override suspend fun selectHistoryCount(): Int = dao.countHistory()

    override suspend fun selectFavoriteCount(): Int = dao.countFavorites()

    protected fun page(source: () -> PagingSource<Int, HistoryEntity>) =
        Pager(PagingConfig(10), pagingSourceFactory = source).flow.map { page -> page.map(::toTranslation) }

    protected fun toEntity(translation: Translation) = HistoryEntity(
        translation.id, translation.time, translation.sourceLanguage.code, translation.targetLanguage.code,
        translation.sourceText, translation.translatedText, translation.autoDetected, translation.favorite, translation.historyHidden,
    )

    private fun toTranslation(entity: HistoryEntity) = Translation(
        entity.id, languages.languageFor(entity.sourceLang), languages.languageFor(entity.targetLang), entity.autoDetected,
        entity.sourceText, entity.translatedText, entity.timestamp, formatTime(entity.timestamp), entity.favorite, entity.historyHidden,
    )
}

class HistoryStore(dao: HistoryDao, languages: LanguageMapper) : TranslationStore(dao, languages), HistoryDataSource {
    override suspend fun clearAll() = dao.clearHistory()

    override fun observeTranslation(text: String?) = page { dao.searchVisibleHistory(text) }

    override suspend fun save(translation: Translation): Translation = translation.copy(id = dao.insert(toEntity(translation)).toInt())

    override suspend fun delete(translation: Translation) {
        if (translation.favorite) dao.update(toEntity(translation.copy(historyHidden = true))) else dao.delete(toEntity(translation))
    }
}

class FavoritesStore(dao: HistoryDao, languages: LanguageMapper) : TranslationStore(dao, languages), FavoritesDataSource {
    override suspend fun clearAll() = dao.clearFavorites()

    override fun observeTranslation(text: String?) = page { dao.searchFavoriteHistory(text) }

    override suspend fun save(translation: Translation): Translation {
        val favorite = translation.copy(favorite = true)
        if (favorite.id == 0) return favorite.copy(id = dao.insert(toEntity(favorite)).toInt())
        dao.update(toEntity(favorite))
        return favorite
    }

    override suspend fun delete(translation: Translation) {
        if (translation.historyHidden) dao.delete(toEntity(translation)) else dao.update(toEntity(translation.copy(favorite = false)))
    }
}
