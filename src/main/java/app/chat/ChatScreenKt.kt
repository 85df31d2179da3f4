/*
 * Compose UI for the chat screen: ChatScreen wraps ChatContent in a titled scaffold, and ChatSheet
 * draws the message list with a scroll indicator and, when no chat is chosen, a centered hint. Its
 * only own state is a remembered message count handed to ChatScrollEffect.
 */
package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.history.ChatMessages
import app.theme.ExtraColorsLocal
import app.theme.SpacingLocal
import app.ui.ChatListLayer
import app.ui.ListScrollAdapter
import app.ui.ScreenScaffold
import app.ui.ScrollIndicator
import app.ui.chatListLayer
import app.ui.rememberScrollIndicatorState
import app.ui.rememberScrollIndicatorStyle
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to one resolved through Koin; onNavigate is passed straight to
 * ChatContent.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun ChatScreen(
    viewModel: ChatViewModel = koinViewModel(),
    onNavigate: (String) -> Unit
) {
    ScreenScaffold(title = "Chat") {
        ChatContent(viewModel, onNavigate)
    }
}

/**
 * Used both as the scroll indicator size and as the list's bottom padding while the sheet is not
 * expanded.
 */
val PanelWidth: Dp = 120.dp

@Composable
@Suppress("ktlint:standard:function-naming")
fun ChatSheet(
    state: ChatUiState,
    listState: LazyListState,
    messages: ChatMessages,
    expanded: Boolean,
    onItemClick: (Int, Boolean) -> Unit,
    onPress: (Int) -> Unit,
    onSelect: (Int) -> Unit,
    onLongPress: (Int) -> Unit,
    onMore: (Int) -> Unit
) {
    // Message count when the sheet was first composed
    val lastCount = remember { mutableStateOf(messages.count) }
    val spacing = SpacingLocal.current
    // The indicator reads the same LazyListState as the list, through ListScrollAdapter.
    val indicatorState = rememberScrollIndicatorState(
        rememberScrollIndicatorStyle(size = PanelWidth, padding = spacing.small, enabled = true),
        ListScrollAdapter(listState)
    )
    // Keyed on messages.count, so the effect restarts with a new ChatScrollEffect each time the
    // count changes; lastCount is the remembered state it receives.
    LaunchedEffect(messages.count, ChatScrollEffect(messages, listState, lastCount))

    // The hint is emitted in addition to the list box below, not instead of it.
    if (state.chatId == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The hint depends on voice input: one string while voiceInputBy is set, another while
            // nobody is speaking.
            val hint = if (state.voiceInputBy != null) {
                stringResource(R.string.sub_source_lang)
            } else {
                stringResource(R.string.pick_lang)
            }
            Text(
                text = hint,
                color = ExtraColorsLocal.current.provider,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }

    Box(modifier = Modifier, contentAlignment = Alignment.BottomCenter) {
        // With reverseLayout, index 0 is drawn at the bottom; bottom padding is spacing.large when
        // expanded and PanelWidth (120 dp) otherwise.
        LazyColumn(
            modifier = Modifier.fillMaxSize().chatListLayer(ChatListLayer),
            state = listState,
            contentPadding = PaddingValues(bottom = if (expanded) spacing.large else PanelWidth),
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(spacing.medium),
            content = ChatListContent(messages, state, onItemClick, onPress, onSelect, onLongPress, onMore)
        )
        // Placed after the list inside the bottom-aligned Box, so it is drawn above the list.
        ScrollIndicator(indicatorState)
    }
}
