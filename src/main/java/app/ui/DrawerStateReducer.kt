package app.ui

import app.settings.SettingsState
import app.settings.ThemeSettings

// Puts the stored switches (kind 28) or theme (kind 29) into the drawer's state.
class DrawerStateReducer(private val captured: Any, private val kind: Int) : (DrawerState) -> DrawerState {
    override fun invoke(state: DrawerState): DrawerState = when (kind) {
        28 -> (captured as SettingsState).let { DrawerState(state.colorScheme, state.nightMode, it.autoplay, it.offlineMode) }
        else -> (captured as ThemeSettings).let { DrawerState(it.colorScheme, it.nightMode, state.autoplay, state.offlineMode) }
    }
}
