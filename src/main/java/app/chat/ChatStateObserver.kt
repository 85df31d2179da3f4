/*
 * Prefetches languages including recent ones, then collects the selected language into a
 * SelectedLanguageCollector, restarting handling on every new selection.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChatStateObserver(
    private val viewModel: ChatViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.languages.prefetchLanguages(withRecent = true)
        viewModel.languages.selectedLanguage.collectLatest(SelectedLanguageCollector(viewModel))
    }
}
