package app.history2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import app.R
import app.camera.ui.Checks
import app.history.Translation
import app.navigation.Destination
import app.theme.appColors
import app.theme.secondaryText
import app.theme.spacing
import kotlinx.coroutines.flow.collectLatest

// The kept translations: the history and favourites tabs, their search, and each entry's actions.
@Suppress("UNCHECKED_CAST")
@Composable
fun HistoryScreen(viewModel: HistoryViewModel, onNavigate: (Destination) -> Unit, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val items = viewModel.translations.collectAsLazyPagingItems()
    LaunchedEffect(viewModel) {
        viewModel.effects.collectLatest(NavigationCollector(onNavigate, null) as suspend (HistoryEvent) -> Unit)
    }
    Surface(Modifier.fillMaxSize()) {
        TabContentLambda(
            showClearAllDialog = state.clearAllDialog,
            tab = state.tab,
            onConfirmClearAll = DialogActionLambda(viewModel, 1),
            onDenyClearAll = DialogActionLambda(viewModel, 2),
            showDeleteDialog = state.deleteDialog != null,
            onConfirmDelete = DialogActionLambda(viewModel, 3),
            onDenyDelete = DialogActionLambda(viewModel, 4),
            items = items,
            onBack = { onBack() },
            query = state.query,
            onQueryChange = SelectionHandler(viewModel, 0),
            onClearAll = DialogActionLambda(viewModel, 0),
            onSelectTab = SelectionHandler(viewModel, 1),
            historyCount = state.historyItemsCount,
            favoritesCount = state.favoritesItemsCount,
            onItem = {},
            content = { translation -> HistoryItem(translation, viewModel) },
        )()
    }
}

// The clear-all action, while the tab has entries.
@Composable
fun RowScope.HistoryActions(onClick: () -> Unit, visible: State<Boolean>) {
    if (visible.value) Checks.LabeledButton(stringResource(R.string.clear)) { IconButton(onClick) { IconLambda.icon() } }
}

// A tab's name with its number of entries.
@Composable
fun TabLabel(count: Int, index: Int) {
    Text(stringResource(if (index == 0) R.string.history_tab else R.string.favorites_tab, count))
}

@Composable
private fun HistoryItem(translation: Translation, viewModel: HistoryViewModel) {
    Card(DispatchActionLambda(viewModel, translation, 2), Modifier.fillMaxWidth()) {
        Row(Modifier.padding(start = spacing().medium), verticalAlignment = Alignment.CenterVertically) {
            Text(
                "${translation.sourceLanguage.name} → ${translation.targetLanguage.name}",
                Modifier.weight(1f),
                color = appColors().secondaryText,
                style = MaterialTheme.typography.labelMedium,
            )
            Checks.ActionIconButton(
                if (translation.favorite) R.drawable.ic_star_filled else R.drawable.ic_star,
                DispatchActionLambda(viewModel, translation, 0),
                stringResource(R.string.favourite),
            )
            Checks.ActionIconButton(R.drawable.ic_delete, DispatchActionLambda(viewModel, translation, 1), stringResource(R.string.delete))
        }
        Column(Modifier.padding(start = spacing().medium, end = spacing().medium, bottom = spacing().medium)) {
            Text(translation.sourceText, style = MaterialTheme.typography.bodyLarge)
            Text(translation.translatedText, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
