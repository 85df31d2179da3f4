/*
 * Registers each language definition as a Koin singleton. Each untyped result is cast to its
 * concrete type so the definition is keyed by that type. The extra bind and binds types let
 * lookups by those types return the same instance. For example, LanguageRepository's request for
 * LanguageStorage resolves to the LanguagePreferences singleton.
 */
package app.model

import com.unoapps.translator.core.language.RecentLangDatabase
import kotlin.jvm.internal.Lambda
import app.language.data.LanguagePreferences
import app.language.data.LanguageRepository
import app.history.LanguageResolver
import language.LocaleStore
import language.SpeechLanguageSource
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds

// Registers the language definitions as singletons and binds their secondary types.
class LanguageModule(arity: Int) : Lambda<Unit>(arity), Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single { LanguageDefinitions.DATABASE(this, it) as RecentLangDatabase }
        module.single { LanguageDefinitions.DAO(this, it) as LanguageDao }
        // The LocaleStore singleton also answers RemoteLanguageSource lookups, which the
        // repository needs.
        module.single { LanguageDefinitions(2)(this, it) as LocaleStore } bind RemoteLanguageSource::class
        // One SpeechLanguageSource serves both LanguageMapper and LanguageResolver requests.
        module.single { LanguageDefinitions(3)(this, it) as SpeechLanguageSource } binds arrayOf(LanguageMapper::class, LanguageResolver::class)
        module.single { LanguageDefinitions(4)(this, it) as LanguagePreferences } bind LanguageStorage::class
        module.single { LanguageDefinitions(5)(this, it) as LanguageRepository } bind LanguageRepo::class
    }

    companion object {
        /**
         * Arity 1 matches invoke's single Module parameter.
         */
        val languageModule: LanguageModule = LanguageModule(1)
    }
}
