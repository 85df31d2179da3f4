/*
 * Collects remote events into a RemoteEventCollector; collectLatest drops unfinished handling of
 * an event once a newer one arrives.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChatEventCoroutine(
    private val viewModel: ChatViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.remoteSource.events.collectLatest(RemoteEventCollector(viewModel))
    }
}
