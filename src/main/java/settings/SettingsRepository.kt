package settings

import android.content.Context
import app.consent.ConsentSource
import app.data.ConsentStore
import app.settings.ColorScheme
import app.settings.NightMode
import app.settings.PreferredLocale
import app.settings.SettingsState
import app.settings.ThemeSettings
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// The app's settings, kept in shared preferences.
class SettingsRepository(context: Context) : ConsentSource {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val consent = ConsentStore(context)

    private val themeState = MutableStateFlow(
        ThemeSettings(
            ColorScheme.valueOf(prefs.getString(COLOR_SCHEME, null) ?: ColorScheme.CYAN.name),
            NightMode.valueOf(prefs.getString(NIGHT_MODE, null) ?: NightMode.NO.name),
        ),
    )

    @JvmField
    val state: StateFlow<ThemeSettings> = themeState

    private val switches = MutableStateFlow(
        SettingsState(prefs.getBoolean(AUTOPLAY, false), prefs.getBoolean(OFFLINE_MODE, false), prefs.getBoolean(PREMIUM, false)),
    )
    val settings: StateFlow<SettingsState> = switches

    val locale: StateFlow<PreferredLocale> = MutableStateFlow(PreferredLocale(prefs.getString(APP_LANGUAGE, null) ?: Locale.getDefault().language))

    override fun isActive(): Boolean = settings.value.offlineMode

    override fun isGranted(): Boolean = consent.isOnboardingCompleted()

    fun setPremium(premium: Boolean) {
        prefs.edit().putBoolean(PREMIUM, premium).apply()
        switches.update { it.copy(premium = premium) }
    }

    fun setColorScheme(colorScheme: ColorScheme) {
        prefs.edit().putString(COLOR_SCHEME, colorScheme.name).apply()
        themeState.update { it.copy(colorScheme = colorScheme) }
    }

    fun setNightMode(nightMode: NightMode) {
        prefs.edit().putString(NIGHT_MODE, nightMode.name).apply()
        themeState.update { it.copy(nightMode = nightMode) }
    }

    fun setAutoplay(autoplay: Boolean) {
        prefs.edit().putBoolean(AUTOPLAY, autoplay).apply()
        switches.update { it.copy(autoplay = autoplay) }
    }

    fun setOfflineMode(offlineMode: Boolean) {
        prefs.edit().putBoolean(OFFLINE_MODE, offlineMode).apply()
        switches.update { it.copy(offlineMode = offlineMode) }
    }

    companion object {
        const val COLOR_SCHEME = "colorScheme"
        const val NIGHT_MODE = "nightMode"
        const val AUTOPLAY = "autoplay"
        const val OFFLINE_MODE = "offlineMode"
        const val PREMIUM = "premium"
        const val APP_LANGUAGE = "appLanguage"
    }
}
