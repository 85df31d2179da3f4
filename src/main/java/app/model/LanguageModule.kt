package app.model

import com.unoapps.translator.core.language.RecentLangDatabase
import kotlin.jvm.internal.Lambda
import app.language.data.LanguagePreferences
import app.language.data.LanguageRepository
import language.LocaleStore
import language.SpeechLanguageSource

// Registers the language definitions as singletons and binds their secondary types.
class LanguageModule(arity: Int) : Lambda<Unit>(arity), Function1<h8.a, Unit> {
    override fun invoke(module: h8.a) {
        val databaseDefinition: LanguageDefinitions = LanguageDefinitions.DATABASE
        val kind = c8.c.Singleton
        val databaseType = RecentLangDatabase::class
        val rootQualifier: j8.a = k8.a.c
        val databaseFactory = androidx.activity.b.h(c8.b(rootQualifier, databaseType, databaseDefinition, kind), module)
        val createdAtStart = module.a
        if (createdAtStart) {
            module.c.add(databaseFactory)
        }

        val daoDefinition: LanguageDefinitions = LanguageDefinitions.DAO
        val daoType = LanguageDao::class
        val daoFactory = androidx.activity.b.h(c8.b(rootQualifier, daoType, daoDefinition, kind), module)
        if (createdAtStart) {
            module.c.add(daoFactory)
        }

        val localeStoreDefinition = LanguageDefinitions(2)
        val localeStoreType = LocaleStore::class
        val localeStoreFactory = androidx.activity.b.h(c8.b(rootQualifier, localeStoreType, localeStoreDefinition, kind), module)
        if (createdAtStart) {
            module.c.add(localeStoreFactory)
        }
        val remoteSourceType = RemoteLanguageSource::class
        val localeStoreBean = localeStoreFactory.a
        localeStoreBean.f = localeStoreBean.f + remoteSourceType
        val remoteSourceMapping = z.d.S(remoteSourceType, localeStoreBean.c, localeStoreBean.a)
        val mappings = module.d
        mappings.put(remoteSourceMapping, localeStoreFactory)

        val speechLanguageSourceDefinition = LanguageDefinitions(3)
        val speechLanguageSourceType = SpeechLanguageSource::class
        val speechLanguageSourceFactory = androidx.activity.b.h(
            c8.b(rootQualifier, speechLanguageSourceType, speechLanguageSourceDefinition, kind), module
        )
        if (createdAtStart) {
            module.c.add(speechLanguageSourceFactory)
        }
        val mapperType = LanguageMapper::class
        val speechLanguageSourceBean = speechLanguageSourceFactory.a
        speechLanguageSourceBean.f = speechLanguageSourceBean.f + mapperType
        val mapperMapping = z.d.S(mapperType, speechLanguageSourceBean.c, speechLanguageSourceBean.a)
        mappings.put(mapperMapping, speechLanguageSourceFactory)

        val languagePreferencesDefinition = LanguageDefinitions(4)
        val languagePreferencesType = LanguagePreferences::class
        val languagePreferencesFactory = androidx.activity.b.h(
            c8.b(rootQualifier, languagePreferencesType, languagePreferencesDefinition, kind), module
        )
        if (createdAtStart) {
            module.c.add(languagePreferencesFactory)
        }
        val storageType = LanguageStorage::class
        val languagePreferencesBean = languagePreferencesFactory.a
        languagePreferencesBean.f = languagePreferencesBean.f + storageType
        val storageMapping = z.d.S(storageType, languagePreferencesBean.c, languagePreferencesBean.a)
        mappings.put(storageMapping, languagePreferencesFactory)

        val languageRepositoryDefinition = LanguageDefinitions(5)
        val languageRepositoryType = LanguageRepository::class
        val languageRepositoryFactory = androidx.activity.b.h(
            c8.b(rootQualifier, languageRepositoryType, languageRepositoryDefinition, kind), module
        )
        if (createdAtStart) {
            module.c.add(languageRepositoryFactory)
        }
        val repoType = LanguageRepo::class
        val languageRepositoryBean = languageRepositoryFactory.a
        languageRepositoryBean.f = languageRepositoryBean.f + repoType
        val repoMapping = z.d.S(repoType, languageRepositoryBean.c, languageRepositoryBean.a)
        mappings.put(repoMapping, languageRepositoryFactory)
    }

    companion object {
        val languageModule: LanguageModule = LanguageModule(1)
    }
}
