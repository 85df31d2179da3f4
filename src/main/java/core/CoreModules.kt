package core

import app.data.ConsentStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import settings.SettingsRepository

// The app's stores and the modules of its features.
object CoreModules {
    val list: Array<Module> = arrayOf(
        module {
            single { SettingsRepository(androidContext()) }
            single { ConsentStore(androidContext()) }
        },
    )
}
