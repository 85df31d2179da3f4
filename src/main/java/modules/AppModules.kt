package modules

import ads.PurchaseRequestState
import app.theme.ThemeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import splash.SplashViewModel

object AppModules {
    // Services
    val primary = module {
        single { PurchaseRequestState(androidContext()) }
    }

    // View models
    val secondary = module {
        viewModel { ThemeViewModel(get()) }
        viewModel { SplashViewModel(get(), get()) }
    }
}
