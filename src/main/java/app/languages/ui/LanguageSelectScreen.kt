package app.languages.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.R
import app.camera.ui.Checks
import app.languages.ClickHandler
import app.languages.EventHandler
import app.languages.ItemActionCallback
import app.languages.ItemContentSlot
import app.languages.SnackbarMessenger
import app.languages.collectEffects
import app.languages.PagesContent
import app.languages.PagesViewModel
import app.languages.ToolbarSlot
import app.model.DownloadRequest
import app.model.ScreenRoute
import app.navigation.NavigationEvent
import app.theme.spacing
import app.ui.content.SectionTitle
import app.ui.LanguageModelRow

// The language picker: the recent languages, then all of them, with their models; "auto" for the source.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageSelectScreen(side: ScreenRoute, onNavigate: (NavigationEvent) -> Unit, viewModel: PagesViewModel) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val messages = remember { SnackbarMessenger(context, snackbar, scope) }
    LaunchedEffect(viewModel) { collectEffects(viewModel, messages) { onNavigate(it as NavigationEvent) } }
    val select = EventHandler(viewModel, 1)
    val load = EventHandler(viewModel, 3)
    val delete = EventHandler(viewModel, 2)
    val stop = EventHandler(viewModel, 4)

    @Composable
    fun Row(request: DownloadRequest, section: List<DownloadRequest>) = LanguageModelRow(
        request, request == section.last(), ItemActionCallback(select, request, 0), ItemActionCallback(load, request, 1),
        ItemActionCallback(delete, request, 2), ItemActionCallback(stop, request, 3),
    )
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(if (side == ScreenRoute.SOURCE_SELECTION) R.string.source_language else R.string.target_language)) },
                navigationIcon = { Checks.LabeledButton(stringResource(R.string.back)) { IconButton(onClick = { onNavigate(NavigationEvent.Back) }, content = ToolbarSlot(0).content) } },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item {
                OutlinedTextField(
                    value = state.query,
                    onValueChange = EventHandler(viewModel, 0),
                    modifier = Modifier.fillMaxWidth().padding(spacing().medium),
                    placeholder = { Text(stringResource(R.string.search_languages)) },
                    singleLine = true,
                )
            }
            if (side == ScreenRoute.SOURCE_SELECTION && state.query.isEmpty()) {
                item {
                    PagesContent(Modifier.clickable(onClick = ClickHandler(viewModel, 6)), PaddingValues(spacing().medium), state.recent.none { it.selected } && state.all.none { it.selected }, stringResource(R.string.detect_language)) {}.content()
                }
            }
            if (state.recent.isNotEmpty()) {
                item { SectionTitle(stringResource(R.string.recent_languages)) }
                items(state.recent) { request -> Row(request, state.recent) }
                item(content = ItemContentSlot(3).itemContent)
            }
            item(content = ItemContentSlot(if (state.all.isEmpty() && !state.loadingPage) 4 else 2).itemContent)
            items(state.all) { request -> Row(request, state.all) }
        }
    }
    state.loadConfirmation?.let { Confirmation(stringResource(R.string.confirm_download, it.language.name), ClickHandler(viewModel, 0), ClickHandler(viewModel, 1)) }
    state.stopLoadingConfirmation?.let { Confirmation(stringResource(R.string.confirm_stop_download, it.name), ClickHandler(viewModel, 2), ClickHandler(viewModel, 3)) }
    state.deleteConfirmation?.let { Confirmation(stringResource(R.string.confirm_delete_model, it.name), ClickHandler(viewModel, 4), ClickHandler(viewModel, 5)) }
}

@Composable
private fun Confirmation(text: String, onConfirm: () -> Unit, onDeny: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDeny,
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.yes)) } },
        dismissButton = { TextButton(onClick = onDeny) { Text(stringResource(R.string.no)) } },
    )
}
