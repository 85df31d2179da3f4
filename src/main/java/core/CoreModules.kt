package core

import app.consent.ConsentSource
import app.data.ConsentStore
import app.entitlement.EntitlementStore
import app.history.HistoryModule
import app.model.LanguageModule
import app.speech.SpeechModule
import app.network.ApiModule
import app.network.Connectivity
import app.settings.SpeechSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import settings.AppSettings
import settings.SettingsRepository

// The app's stores and the modules of its features.
object CoreModules {
    val list: Array<Module> = arrayOf(
        module {
            single<CoroutineDispatcher> { Dispatchers.IO }
            single { SettingsRepository(androidContext()) } bind ConsentSource::class
            single { SpeechSettings(get()) }
            single { AppSettings(get()) }
            single { ConsentStore(androidContext()) }
            single { Connectivity(androidContext()) }
            single { EntitlementStore(get(), androidContext(), get()) }
        },
        module(moduleDeclaration = LanguageModule.languageModule),
        module(moduleDeclaration = SpeechModule),
        ApiModule,
        HistoryModule.module,
    )
}
