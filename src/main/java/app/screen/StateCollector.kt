package app.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the observed state flow and forwards each value to the view state.
 */
class StateCollector(
    val getNetworkConnectivityObserver: AppBarState
) {
    suspend fun invoke(getUiState: CoroutineScope) {
        getNetworkConnectivityObserver.flows.state
                .collectLatest(StateForwarder(getNetworkConnectivityObserver, null))
    }
}
