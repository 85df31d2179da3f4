package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentSource
import app.navigation.DefaultDestination
import app.navigation.PremiumDestination
import app.settings.ColorScheme
import app.settings.NightMode
import app.settings.SpeechSettings
import app.settings.ThemeSettings
import app.theme.ThemeViewModel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import settings.SettingsRepository
import testing.ViewModels
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class DrawerViewModelTest {
    private val koin get() = GlobalContext.get()
    private val viewModels = ViewModels()
    private val effects = mutableListOf<ViewEvent>()

    @After
    fun stop() {
        viewModels.clear()
        stopKoin()
    }

    private fun viewModel(): DrawerViewModel {
        val viewModel = viewModels.add(koin.get<DrawerViewModel>())
        viewModels.scope.launch { viewModel.effects.collect { effects += it } }
        return viewModel
    }

    // the settings as the next start of the app reads them
    private fun nextStart() = SettingsRepository(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun theAccentAndNightModeChangeTheThemeAndAreKept() {
        val viewModel = viewModel()
        val theme = viewModels.add(koin.get<ThemeViewModel>())
        viewModel.onEvent(ColorSchemeChanged(ColorScheme.RED))
        viewModel.onEvent(NightModeChanged(true))
        waitUntil { viewModel.state.value.nightMode == NightMode.YES && viewModel.state.value.colorScheme == ColorScheme.RED }
        assertEquals(ThemeSettings(ColorScheme.RED, NightMode.YES), theme.state.value)
        assertEquals(ThemeSettings(ColorScheme.RED, NightMode.YES), nextStart().state.value)
    }

    @Test
    fun theSwitchesReachTheirReadersAndAreKept() {
        val viewModel = viewModel()
        viewModel.onEvent(AutoplaySwitched.INSTANCE)
        viewModel.onEvent(OfflineModeSwitched.INSTANCE)
        waitUntil { viewModel.state.value.autoplay && viewModel.state.value.offlineMode }
        assertTrue(koin.get<SpeechSettings>().state.value.autoSpeak)
        assertTrue(koin.get<ConsentSource>().isActive())
        assertTrue(nextStart().settings.value.let { it.autoplay && it.offlineMode })
        viewModel.onEvent(AutoplaySwitched.INSTANCE)
        waitUntil { !viewModel.state.value.autoplay }
    }

    @Test
    fun eachLinkSendsItsEffect() {
        val viewModel = viewModel()
        for (event in listOf(AppLanguageClicked.INSTANCE, ContactsClicked.INSTANCE, PrivacyPolicyClicked.INSTANCE, RateUsClicked.INSTANCE, ShareAppClicked.INSTANCE, GetPremiumClick.INSTANCE)) {
            viewModel.onEvent(event)
        }
        waitUntil { effects.size == 6 }
        assertEquals(DefaultDestination, (effects[0] as Navigate).destination)
        assertEquals(OpenMail(), effects[1])
        assertEquals(OpenUrl(DrawerViewModel.PRIVACY_POLICY_URL), effects[2])
        assertEquals(OpenUrl(DrawerViewModel.STORE_URL), effects[3])
        assertEquals(listOf(ShareApp.INSTANCE, PremiumFeature.INSTANCE), effects.drop(4))
    }
}
