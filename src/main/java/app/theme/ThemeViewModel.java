package app.theme;

import L5.HistoryAction;
import L5.SpeechSettings;

import Y6.q0_2;

import androidx.lifecycle.d0_2;

public final class ThemeViewModel extends d0_2 {
    public final q0_2 state;

    public ThemeViewModel(SpeechSettings savedStateHandle) {
        super();
        this.state = ((HistoryAction) savedStateHandle).state;
    }
}
