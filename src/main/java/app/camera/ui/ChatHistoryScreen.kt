package app.camera.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.R
import app.chat.ItemIdLookup
import app.chat.data.ChatStoreApi
import app.components.ConfirmationDialog
import app.model.HistoryItem
import app.toolbar.TopBar
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

// The saved conversations: the history and the favourites, their search, and clearing the history.
@Composable
fun ChatHistoryScreen(onBack: () -> Unit, onOpen: (Int) -> Unit = {}) {
    val chats = koinInject<ChatStoreApi>()
    val scope = rememberCoroutineScope()
    var favorites by rememberSaveable { mutableStateOf(false) }
    var query by rememberSaveable { mutableStateOf("") }
    var confirmClearAll by remember { mutableStateOf(false) }
    val flow = remember(favorites, query) { if (favorites) chats.observeFavorites(query) else chats.observeChats(query) }
    val items = flow.collectAsLazyPagingItems()
    Surface(Modifier.fillMaxSize()) {
        Column {
            TopBar(Modifier, stringResource(R.string.chat_history_title), true, onBack) {
                if (!favorites && items.itemCount > 0) {
                    Checks.ActionIconButton(R.drawable.ic_delete, { confirmClearAll = true }, stringResource(R.string.clear))
                }
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TabButton({ favorites = false }, Modifier.weight(1f), tabButtonColors(false, favorites)) { Text(stringResource(R.string.chat_history_tab)) }
                TabButton({ favorites = true }, Modifier.weight(1f), tabButtonColors(true, favorites)) { Text(stringResource(R.string.chat_favorites_tab)) }
            }
            SearchField(query, stringResource(R.string.history_search_hint), { query = it }, Modifier.fillMaxWidth().padding(8.dp))
            if (items.itemCount == 0) {
                Text(stringResource(if (favorites) R.string.favorites_empty else R.string.chat_history_empty), Modifier.padding(16.dp))
            }
            LazyColumn(Modifier.fillMaxSize().testTag("chats")) {
                items(items.itemCount, ItemIdLookup(items, 1)) { index ->
                    items[index]?.let { ChatItem(it) { onOpen(it.id) } }
                }
            }
        }
    }
    if (confirmClearAll) {
        ConfirmationDialog(
            stringResource(R.string.history_clear_all_title), stringResource(R.string.yes), stringResource(R.string.no),
            onConfirm = {
                confirmClearAll = false
                scope.launch { chats.clearAll() }
            },
            onDismiss = { confirmClearAll = false },
        )
    }
}

@Composable
private fun ChatItem(chat: HistoryItem, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp).clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            Text(chat.lastMessage.translation.sourceText, style = MaterialTheme.typography.bodyLarge)
            Text(chat.lastMessage.translation.translatedText, style = MaterialTheme.typography.bodyMedium)
            Text(pluralStringResource(R.plurals.chat_messages_count, chat.messagesCount, chat.messagesCount, chat.lastMessage.translation.formattedTime), style = MaterialTheme.typography.labelSmall)
        }
    }
}
