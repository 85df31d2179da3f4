/*
 * Collects the view model's effects and routes each one: navigation effects go to the given
 * destination handler, and all others go to the messenger.
 */
package app.upload

import app.message.LogMessenger
import app.navigation.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FlowCollectJob(
    private val viewModel: UploadViewModel,
    private val action: (Destination) -> Unit,
    private val messenger: LogMessenger
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a handler that is still running when a newer effect arrives.
        viewModel.effects.collectLatest { effect ->
            when (effect) {
                is UploadEffect.Navigate -> action(effect.destination)
                else -> messenger.show(effect)
            }
        }
    }
}
