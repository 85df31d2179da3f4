package app.model

import android.content.Context
import com.unoapps.translator.core.language.RecentLangDatabase
import kotlin.jvm.internal.Lambda
import app.language.data.LanguagePreferences
import app.language.data.LanguageRepository
import language.LocaleStore
import language.SpeechLanguageSource
import settings.AppSettings
import speech.SpeechSettings

// Single-instance definitions of the language module; index selects what gets built.
class LanguageDefinitions(val index: Int) :
    Lambda<Any>(2), Function2<l8.a, i8.a, Any> {
    override fun invoke(scope: l8.a, parameters: i8.a): Any {
        when (this.index) {
            0 -> {
                val context: Context = scope.a(null, Context::class, null)
                return m2.C.a(context, RecentLangDatabase::class.java, "recent").b()
            }

            1 -> {
                val database: RecentLangDatabase = scope.a(null, RecentLangDatabase::class, null)
                return database.languageDao()
            }

            else -> return create(scope, parameters)
        }
    }

    fun create(
        scope: l8.a,
        parameters: i8.a
    ): Any {
        when (this.index) {
            2 -> return LocaleStore()

            3 -> {
                val speechSettings: SpeechSettings = scope.a(null, SpeechSettings::class, null)
                return SpeechLanguageSource(speechSettings)
            }

            4 -> {
                val context: Context = scope.a(null, Context::class, null)
                val speechSettings: SpeechSettings = scope.a(null, SpeechSettings::class, null)
                return LanguagePreferences(context, speechSettings)
            }

            else -> return LanguageRepository(
                scope.a(null, LanguageDao::class, null),
                scope.a(null, LanguageStorage::class, null),
                scope.a(null, RemoteLanguageSource::class, null),
                scope.a(null, AppSettings::class, null),
                scope.a(null, LanguageMapper::class, null)
            )
        }
    }

    companion object {
        val DATABASE = LanguageDefinitions(0)
        val DAO = LanguageDefinitions(1)
    }
}
