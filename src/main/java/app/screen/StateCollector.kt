package app.screen

import app.translator.TranslatorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the observed state flow and forwards each value to the view state.
 */
class StateCollector(
    val getNetworkConnectivityObserver: TranslatorViewModel
) {
    suspend fun invoke(getUiState: CoroutineScope) {
        getNetworkConnectivityObserver.flows.state
                .collectLatest(StateForwarder(getNetworkConnectivityObserver, null))
    }
}
