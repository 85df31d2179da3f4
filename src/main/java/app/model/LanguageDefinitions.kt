/*
 * Builds the objects of the language module for a Koin scope, with the index choosing which one.
 * invoke builds the database (0) and its DAO (1) itself and passes every other index to create.
 * Each dependency is fetched from the scope when it is needed. So index 1 works only if a
 * RecentLangDatabase definition is registered, and the repository needs the DAO, storage, remote
 * source, settings and mapper types to resolve.
 */
package app.model

import android.content.Context
import com.unoapps.translator.core.language.RecentLangDatabase
import kotlin.jvm.internal.Lambda
import app.language.data.LanguagePreferences
import app.language.data.LanguageRepository
import language.LocaleStore
import language.SpeechLanguageSource
import settings.AppSettings
import app.settings.SpeechSettings
import androidx.room.Room
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single-instance definitions of the language module; index selects what gets built.
class LanguageDefinitions(val index: Int) :
    Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        when (this.index) {
            0 -> {
                val context: Context = scope.get(Context::class)
                // Opens a Room database file named "recent" from the context. Each call builds a
                // new instance, so this relies on being registered as a singleton.
                return Room.databaseBuilder(context, RecentLangDatabase::class.java, "recent").build()
            }

            1 -> {
                val database: RecentLangDatabase = scope.get(RecentLangDatabase::class)
                return database.languageDao()
            }

            else -> return create(scope, parameters)
        }
    }

    /**
     * Indexes 2 to 4 are matched explicitly. Index 5, or any other value, falls through to
     * building LanguageRepository.
     */
    fun create(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        when (this.index) {
            2 -> return LocaleStore()

            3 -> {
                val speechSettings: SpeechSettings = scope.get(SpeechSettings::class)
                return SpeechLanguageSource(speechSettings)
            }

            4 -> {
                val context: Context = scope.get(Context::class)
                val speechSettings: SpeechSettings = scope.get(SpeechSettings::class)
                return LanguagePreferences(context, speechSettings)
            }

            else -> return LanguageRepository(
                scope.get(LanguageDao::class),
                scope.get(LanguageStorage::class),
                scope.get(RemoteLanguageSource::class),
                scope.get(AppSettings::class),
                scope.get(LanguageMapper::class)
            )
        }
    }

    /**
     * Shared instances for indexes 0 and 1. The module creates the other indexes inline.
     */
    companion object {
        val DATABASE = LanguageDefinitions(0)
        val DAO = LanguageDefinitions(1)
    }
}
