package modules

import ads.Marker
import ads.PurchaseRequestState
import app.onboarding.OnboardingViewModel
import app.theme.ThemeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import splash.SplashViewModel

object AppModules {
    // Services
    val primary = module {
        single { PurchaseRequestState(androidContext()) } bind Marker::class
    }

    // View models
    val secondary = module {
        viewModel { ThemeViewModel(get()) }
        viewModel { SplashViewModel(get(), get()) }
        viewModel { OnboardingViewModel(get()) }
    }
}
