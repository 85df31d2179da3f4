package settings

import android.content.Context
import app.settings.ColorScheme
import app.settings.NightMode
import app.settings.SettingsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The app's settings, kept in shared preferences.
class SettingsRepository(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    private val themeState = MutableStateFlow(
        SettingsEvent(
            ColorScheme.valueOf(prefs.getString(COLOR_SCHEME, null) ?: ColorScheme.CYAN.name),
            NightMode.valueOf(prefs.getString(NIGHT_MODE, null) ?: NightMode.NO.name),
        ),
    )

    @JvmField
    val state: StateFlow<SettingsEvent> = themeState

    companion object {
        const val COLOR_SCHEME = "colorScheme"
        const val NIGHT_MODE = "nightMode"
    }
}
