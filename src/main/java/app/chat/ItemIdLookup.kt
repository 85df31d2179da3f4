package app.chat

import androidx.paging.compose.LazyPagingItems
import app.history.Translation
import app.model.ChatMessage
import app.model.HistoryItem

/** Key for a lazy list item: its id, or -1 while the item is not loaded yet. */
class ItemIdLookup(
    private val items: LazyPagingItems<*>,
    private val kind: Int,
) : (Int) -> Int {
    fun keyOf(index: Int): Int {
        when (kind) {
            0 -> {
                val message = items[index] as ChatMessage?
                return message?.id ?: -1
            }
            1 -> {
                val entry = items[index] as HistoryItem?
                return entry?.id ?: -1
            }
            else -> {
                val translation = items[index] as Translation?
                return translation?.id ?: -1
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
