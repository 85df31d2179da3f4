package modules

import ads.AdsManager
import ads.AdsManagerImpl
import app.billing.BillingManager
import app.billing.BillingSource
import app.premium.PaywallViewModel
import app.purchase.PurchaseListener
import app.audio.AudioHolder
import app.audio.Speaker
import app.clipboard.ClipboardHolder
import app.chat.ChatViewModel
import app.chat.data.AppDatabase
import app.chat.data.ChatStoreApi
import app.chat.data.MessageStoreApi
import app.chat.data.SyncSource
import app.chat.db.ChatMapper
import app.chat.db.ChatStore
import app.chat.db.MessageMapper
import app.chat.db.MessageStore
import androidx.room.Room
import app.history2.HistoryViewModel
import app.image.ImageFileSource
import app.language.download.LanguageModelRepository
import app.languages.PagesViewModel
import app.model.ScreenRoute
import app.onboarding.OnboardingViewModel
import app.tools.ToolsService
import app.speech.Uploader
import app.translator.TranslatorViewModel
import app.theme.ThemeViewModel
import app.ui.DrawerViewModel
import app.upload.UploadViewModel
import app.photo.capture.ScreenViewModel
import app.translation.DefaultTranslationSettings
import app.translation.TranslationSettings
import android.net.Uri
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import splash.SplashViewModel

object AppModules {
    // Services
    val primary = module {
        single { AdsManagerImpl(androidContext(), get()) } binds arrayOf(AdsManager::class, PurchaseListener::class)
        single { Speaker(androidContext()) }
        single { AudioHolder(androidContext()) }
        single { ClipboardHolder(androidContext()) }
        single { LanguageModelRepository(get()) }
        single { ToolsService(get()) }
        single { BillingManager(androidContext(), get(), get(), get(), get()) } bind BillingSource::class
        // The kept conversations
        single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "chat").build() }
        single { get<AppDatabase>().messageDao() }
        single { MessageMapper(get()) }
        single { ChatMapper(get()) }
        single { ChatStore(get(), get()) } binds arrayOf(ChatStoreApi::class, SyncSource::class)
        single { MessageStore(get(), get(), get(), get(), get()) } bind MessageStoreApi::class
        single { Uploader(androidContext()) }
        single<TranslationSettings> { DefaultTranslationSettings(androidContext()) }
    }

    // View models
    val secondary = module {
        viewModel { ThemeViewModel(get()) }
        viewModel { SplashViewModel(get(), get()) }
        viewModel { OnboardingViewModel(get()) }
        viewModel { HistoryViewModel(get(), get(), get()) }
        viewModel { DrawerViewModel(get()) }
        viewModel { PaywallViewModel(get(), get()) }
        viewModel { (route: ScreenRoute) -> PagesViewModel(route, get(), get(), get(), get()) }
        viewModel { (id: Int?, showAutoDetected: Boolean) ->
            TranslatorViewModel(id, showAutoDetected, get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        viewModel { (id: Int?) -> ChatViewModel(id, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { ScreenViewModel(get(), get(), get()) }
        viewModel { (fileUri: String) -> UploadViewModel(get(), get(), ImageFileSource(File(Uri.parse(fileUri).path!!)), get(), get()) }
    }
}
