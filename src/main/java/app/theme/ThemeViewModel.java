/*
 * Exposes the settings repository's theme state to observers, sharing the same StateFlow instance
 * rather than holding state of its own.
 */
package app.theme;

import app.settings.ThemeSettings;
import settings.SettingsRepository;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

public final class ThemeViewModel extends ViewModel {
    public final StateFlow<ThemeSettings> state;

    public ThemeViewModel(SettingsRepository settingsRepository) {
        super();
        this.state = settingsRepository.state;
    }
}
