/*
 * Applies mode 8 of ChatViewModelStateUpdate first, then collects the last-translator preference,
 * so each new value cancels unfinished work for the previous one.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChatLoadCoroutine(
    private val viewModel: ChatViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState(ChatViewModelStateUpdate(viewModel, 8))
        viewModel.preferences.getLastTranslatorIdFlow().collectLatest(LastTranslatorCollector(viewModel))
    }
}
