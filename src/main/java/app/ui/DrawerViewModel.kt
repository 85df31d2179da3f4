package app.ui

import androidx.lifecycle.viewModelScope
import app.base.EventChannel
import app.settings.NightMode
import app.settings.SettingsState
import app.settings.ThemeSettings
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import settings.SettingsRepository

// The settings drawer: the theme and the switches, kept in the settings, and the ways out of the app.
@Suppress("UNCHECKED_CAST")
class DrawerViewModel(private val settingsRepository: SettingsRepository) : EventChannel<DrawerState, UiEvent, ViewEvent>() {
    init {
        viewModelScope.launch { observeSettings() }
    }

    override fun createInitialState(): DrawerState {
        val theme = settingsRepository.state.value
        val switches = settingsRepository.settings.value
        return DrawerState(theme.colorScheme, theme.nightMode, switches.autoplay, switches.offlineMode)
    }

    // The drawer follows the settings, whoever changes them.
    suspend fun observeSettings() = coroutineScope {
        settingsRepository.settings.onEach(EmitStateLambda(this@DrawerViewModel, null) as suspend (SettingsState) -> Unit).launchIn(this)
        settingsRepository.state.onEach(EmitEventLambda(this@DrawerViewModel, null) as suspend (ThemeSettings) -> Unit).launchIn(this)
    }

    override suspend fun handleEvent(event: UiEvent) {
        when (event) {
            is ColorSchemeChanged -> settingsRepository.setColorScheme(event.scheme)
            is NightModeChanged -> settingsRepository.setNightMode(if (event.enabled) NightMode.YES else NightMode.NO)
            AutoplaySwitched.INSTANCE -> settingsRepository.setAutoplay(!state.value.autoplay)
            OfflineModeSwitched.INSTANCE -> settingsRepository.setOfflineMode(!state.value.offlineMode)
            AppLanguageClicked.INSTANCE -> sendEffect(Navigate())
            ContactsClicked.INSTANCE -> sendEffect(OpenMail())
            PrivacyPolicyClicked.INSTANCE -> sendEffect(OpenUrl(PRIVACY_POLICY_URL))
            RateUsClicked.INSTANCE -> sendEffect(OpenUrl(STORE_URL))
            ShareAppClicked.INSTANCE -> sendEffect(ShareApp.INSTANCE)
            GetPremiumClick.INSTANCE -> sendEffect(PremiumFeature.INSTANCE)
        }
    }

    companion object {
        const val PRIVACY_POLICY_URL = "https://contact.example/privacy"
        const val STORE_URL = "https://play.google.com/store/apps/details?id=com.unoapps.translator"
    }
}
