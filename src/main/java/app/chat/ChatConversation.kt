package app.chat

import adplacement.register
import ads.BottomBarAdUnit
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.R
import app.ads.compose.BannerSlot
import app.camera.ui.Checks
import app.conversation.ChatMessage
import app.conversation.Member
import app.languages.SnackbarMessenger
import app.navigation.Destination
import org.koin.compose.koinInject

// The conversation screen: the messages, the two people's languages and microphones, split mode.
@Composable
fun ChatScreen(viewModel: ChatViewModel, onNavigate: (Destination) -> Unit, onBack: () -> Unit = {}) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val messenger = remember { SnackbarMessenger(context, snackbar, scope) }
    val firstPulse = remember { mutableStateOf(false) }
    val secondPulse = remember { mutableStateOf(false) }
    val sourceName = state.sourceLang?.name ?: stringResource(R.string.detect_language)
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { MessageEffectCollector(it, onNavigate, messenger, sourceName, firstPulse, secondPulse) }
    }
    val slot = remember { mutableStateOf(Member.FIRST) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.onEvent(VoiceInputClick(slot.value))
    }
    val marker = koinInject<ads.AdsManager>()
    LaunchedEffect(marker) { register(marker, BottomBarAdUnit.INSTANCE) }
    BackHandler { if (state.chatId != null) ToolbarActionLambda(viewModel, 0)() else onBack() }
    val messages = viewModel.messages.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    // the newest message, the list's first, comes into view when it is added
    val newest = if (messages.itemCount > 0) messages.peek(0)?.id else null
    LaunchedEffect(newest) { listState.animateScrollToItem(0) }
    Scaffold(
        snackbarHost = { SnackbarHost(snackbar) },
        floatingActionButton = {
            FloatingActionButton(ToolbarActionLambda(viewModel, if (state.splitMode) 11 else 10), Modifier.testTag("split")) {
                Text(stringResource(R.string.split_mode))
            }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checks.ActionIconButton(R.drawable.ic_back, { if (state.chatId != null) ToolbarActionLambda(viewModel, 0)() else onBack() }, stringResource(R.string.back))
                Text(stringResource(R.string.chat_title), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                if (state.sourceLang != null) {
                    Checks.ActionIconButton(R.drawable.ic_hide_history, ToolbarActionLambda(viewModel, 2), stringResource(R.string.hide_history))
                }
                Checks.ActionIconButton(R.drawable.ic_history, ToolbarActionLambda(viewModel, 5), stringResource(R.string.history))
                if (state.sourceLang != null && state.chatId != null) {
                    Checks.ActionIconButton(if (state.favorite) R.drawable.ic_heart_fill else R.drawable.ic_heart, ToolbarActionLambda(viewModel, 6), stringResource(R.string.favourite))
                }
            }
            if (state.showPreview) Hint(stringResource(R.string.history_hint), ToolbarActionLambda(viewModel, 3))
            if (state.showHistoryPreview) Hint(stringResource(R.string.hide_history_hint), ToolbarActionLambda(viewModel, 2))
            if (state.splitMode) {
                // Face to face: the second person reads their side upside down across the table.
                Controls(state, viewModel, Member.SECOND, secondPulse.value, Modifier.rotate(180f)) {
                    slot.value = Member.SECOND
                    PermissionRequestLambda(context, marker, launcher, slot, 1)()
                }
            }
            Box(Modifier.weight(1f)) {
                if (messages.itemCount == 0) {
                    val hint = if (state.sourceLang == null) R.string.pick_lang else R.string.sub_source_lang
                    Text(stringResource(hint), Modifier.align(Alignment.Center).padding(16.dp))
                }
                LazyColumn(Modifier.fillMaxSize().testTag("messages"), listState, reverseLayout = true, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(messages.itemCount, ItemIdLookup(messages, 0)) { index ->
                        messages[index]?.let { MessageItem(it, state, viewModel) }
                    }
                }
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(ToolbarActionLambda(viewModel, 7), Modifier.weight(1f)) { Text(state.sourceLang?.name ?: stringResource(R.string.source_language)) }
                Checks.ActionIconButton(R.drawable.ic_swap, ToolbarActionLambda(viewModel, 9), stringResource(R.string.swap_languages))
                TextButton(ToolbarActionLambda(viewModel, 8), Modifier.weight(1f)) { Text(state.targetLang.name.ifEmpty { stringResource(R.string.target_language) }) }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                MicButton(state, Member.FIRST, firstPulse.value) { PermissionRequestLambda(context, marker, launcher, slot, 0)() }
                if (!state.splitMode) MicButton(state, Member.SECOND, secondPulse.value) { PermissionRequestLambda(context, marker, launcher, slot, 1)() }
            }
            BannerSlot(BottomBarAdUnit.INSTANCE, Modifier.fillMaxWidth().height(60.dp))
        }
    }
}

@Composable
private fun Hint(text: String, onClick: () -> Unit) {
    TextButton(onClick, Modifier.fillMaxWidth()) { Text(text) }
}

@Composable
private fun Controls(state: ChatState, viewModel: ChatViewModel, member: Member, pulse: Boolean, modifier: Modifier, onMic: () -> Unit) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        TextButton(ToolbarActionLambda(viewModel, 13)) { Text(state.targetLang.name) }
        MicButton(state, member, pulse, onMic)
    }
}

// A person's microphone; it shows while that person is heard and while their words are translated.
@Composable
private fun MicButton(state: ChatState, member: Member, pulse: Boolean, onClick: () -> Unit) {
    val person = stringResource(if (member.isFirst()) R.string.person_1 else R.string.person_2)
    val busy = state.voiceInputBy == member || state.translationBy == member
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Checks.ActionIconButton(R.drawable.ic_mic, onClick, person, Modifier.testTag("mic_${member.name}"), enabled = !busy, label = null)
        Text(if (state.voiceInputBy == member || pulse) stringResource(R.string.listening) else person)
    }
}

// A message: what was said and its translation, with play, copy, edit and delete.
@Composable
private fun MessageItem(message: ChatMessage, state: ChatState, viewModel: ChatViewModel) {
    val alignment = if (message.source.isFirst()) Alignment.Start else Alignment.End
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalAlignment = alignment) {
        Card(Modifier.padding(4.dp)) {
            Column(Modifier.padding(12.dp)) {
                if (state.editableItemId == message.id) {
                    var text by rememberSaveable(message.id) { mutableStateOf(message.translation.sourceText) }
                    OutlinedTextField(text, { text = it }, Modifier.testTag("edit"))
                    Row {
                        TextButton({ viewModel.onEvent(SelectMessageClick(null)) }) { Text(stringResource(R.string.cancel)) }
                        TextButton({ viewModel.onEvent(EditMessageEvent(message, text)) }) { Text(stringResource(R.string.translate)) }
                    }
                } else {
                    Text(message.translation.sourceText, style = MaterialTheme.typography.bodyMedium)
                }
                Text(message.translation.translatedText, style = MaterialTheme.typography.bodyLarge)
                Row {
                    Checks.ActionIconButton(R.drawable.ic_speak, { ChatEventDispatcher(viewModel, 0)(message) }, stringResource(R.string.read_aloud))
                    Checks.ActionIconButton(R.drawable.ic_copy, { ChatEventDispatcher(viewModel, 1)(message) }, stringResource(R.string.copy))
                    Checks.ActionIconButton(R.drawable.ic_title, { ChatEventDispatcher(viewModel, 3)(message) }, stringResource(R.string.edit))
                    Checks.ActionIconButton(R.drawable.ic_delete, { ChatEventDispatcher(viewModel, 2)(message) }, stringResource(R.string.delete))
                }
            }
        }
    }
}
