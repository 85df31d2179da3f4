package splash

import ads.AdsManagerImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.ConsentStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

sealed interface SplashEvent

data object SplashStarted : SplashEvent

data object SplashFinished : SplashEvent

// isLoaded: the splash is done and the app goes on to its first screen.
data class UiState(val isLoaded: Boolean)

// The app-open ad's load state, which the splash waits for.
enum class AdLoadState {
    NOT_LOADED,
    LOADING,
    LOADED,
}

@Suppress("UNCHECKED_CAST")
class SplashViewModel(private val consentStore: ConsentStore, val adsManager: AdsManagerImpl) : ViewModel() {
    private val state = MutableStateFlow(UiState(false))
    val stateFlow: StateFlow<UiState> = state

    var timeoutElapsed = false

    val loadState: AdLoadState
        get() = adsManager.appOpenState.value

    // First launch goes through onboarding.
    val nextRoute: String
        get() = if (consentStore.isOnboardingCompleted()) "main" else "onboarding"

    init {
        // An ad that loads before the timeout ends the splash at once.
        viewModelScope.launch {
            adsManager.appOpenState.collect { if (it == AdLoadState.LOADED && !timeoutElapsed) finishSplash() }
        }
    }

    fun finishSplash() {
        state.update(NavActions.updateLoaded as (UiState) -> UiState)
    }

    fun onEvent(event: SplashEvent) {
        when (event) {
            SplashStarted -> adsManager.loadAd()
            SplashFinished -> state.update(NavActions.updateIdle as (UiState) -> UiState)
        }
    }
}
