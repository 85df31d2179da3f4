/*
 * Adds one lazy-list slot per paging item and gives each slot the same LazyItemContent, which
 * receives the slot index and reads the message itself.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import app.model.ChatMessage

class LazyListContent(
    private val items: LazyPagingItems<*>,
    private val uiState: ChatUiState,
    private val onMessageEvent: (ChatMessage, Any?) -> Unit,
    private val onPlay: (ChatMessage?) -> Unit,
    private val onCopy: (ChatMessage?) -> Unit,
    private val onShare: (ChatMessage?) -> Unit,
    private val onDelete: (ChatMessage?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The count is read when the list scope is built, so the slots match the items loaded at
        // that moment.
        val count = items.itemCount
        val key = ItemIdLookup(items, 0)
        val content = LazyItemContent(items, uiState, onMessageEvent, onPlay, onCopy, onShare, onDelete)
        scope.items(count, key, itemContent = composableLambdaInstance(1804543902, true, content))
    }
}
