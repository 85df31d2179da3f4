package app.chat

import androidx.paging.compose.LazyPagingItems
import app.history.Translation
import app.conversation.ChatMessage
import app.model.HistoryItem

/** Key for a lazy list item: its id, or a distinct negative key while the item is not loaded yet. */
class ItemIdLookup(
    private val items: LazyPagingItems<*>,
    private val kind: Int,
) : (Int) -> Int {
    fun keyOf(index: Int): Int {
        when (kind) {
            0 -> {
                val message = items[index] as ChatMessage?
                return message?.id ?: (-index - 1)
            }
            1 -> {
                val entry = items[index] as HistoryItem?
                return entry?.id ?: (-index - 1)
            }
            else -> {
                val translation = items[index] as Translation?
                return translation?.id ?: (-index - 1)
            }
        }
    }

    override fun invoke(index: Int): Int {
        when (kind) {
            0 -> return keyOf(index)
            1 -> return keyOf(index)
            else -> return keyOf(index)
        }
    }
}
