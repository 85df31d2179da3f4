/*
 * Coroutine body that first sets the connection flag in the screen state, then follows
 * connectivity changes, handing each Boolean to a BooleanEventForwarder.
 */
package app.screen

import app.translator.TranslatorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
class InitCoroutine(host: TranslatorViewModel) : suspend (CoroutineScope) -> Unit {

    private val host: TranslatorViewModel = host

    override suspend fun invoke(scope: CoroutineScope) {
        // With kind 3, the reducer copies hasConnection from isOnline().
        host.updateState(ScreenStateReducer(host, 3) as (TranslatorState) -> TranslatorState)
        host.connectivity.onlineChanges.collectLatest(BooleanEventForwarder(host, null) as suspend (Boolean) -> Unit)
    }
}
