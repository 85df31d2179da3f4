/*
 * Starts speech recognition for one member and feeds its events to a ChatEventHandler. The first
 * member listens in the source language and the other in the target language; if that language is
 * null it returns without listening.
 */
package app.chat

import app.conversation.Member
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChatSubmitCoroutine(
    private val source: Member,
    private val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val language = if (source.isFirst()) {
            viewModel.state.value.sourceLang
        } else {
            viewModel.state.value.targetLang
        } ?: return

        viewModel.recognizer.startListening(language.code).collectLatest(ChatEventHandler(source, viewModel))
    }
}
