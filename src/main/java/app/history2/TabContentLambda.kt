/*
 * Composable body of the history screen: optional clear-all and delete confirmation dialogs, then
 * a column with a top bar, history and favorites tab buttons, a search field, an empty-state
 * message and the paged list. All input arrives through constructor fields; the body reads the
 * dialog flags, active tab, query, counts and paging items, and reports user actions only through
 * the captured callbacks. A derived hasItems flag built from the paging items drives both the top
 * bar actions and the empty-state message.
 */
package app.history2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import app.R
import app.camera.ui.SearchField
import app.camera.ui.TabButton
import app.camera.ui.tabButtonColors
import app.components.ConfirmationDialog
import app.history.Translation
import app.list.ListContent
import app.paging.ItemsStateLambda
import app.theme.appColors
import app.theme.secondaryText
import app.theme.spacing
import app.toolbar.TopBar

/**
 * Holds no state of its own, and every field is a val, so showing different data or dialogs means
 * building a new instance with new values.
 */
class TabContentLambda(val showClearAllDialog: Boolean, val tab: HistoryTab, val onConfirmClearAll: () -> Unit, val onDenyClearAll: () -> Unit, val showDeleteDialog: Boolean, val onConfirmDelete: () -> Unit, val onDenyDelete: () -> Unit, val items: LazyPagingItems<Translation>, val onBack: (String?) -> Unit, val query: String, val onQueryChange: (String) -> Unit, val onClearAll: () -> Unit, val onSelectTab: (HistoryTab) -> Unit, val historyCount: Int, val favoritesCount: Int, val onItem: (String) -> Unit, val content: @Composable (Translation) -> Unit) {
    @Composable
    operator fun invoke() {
        // The scroll position survives recompositions of this body because it is remembered here,
        // not passed in.
        val listState = rememberLazyListState()
        // derivedStateOf recomputes only when the states it reads change; remember has no keys, so
        // this derived state is created on first composition and reused afterwards.
        val hasItems = remember { derivedStateOf(ItemsStateLambda(items, 1)) }
        // The clear-all dialog follows the tab: HISTORY gets its own title and body text, any
        // other tab gets the favorites title and a null text.
        if (showClearAllDialog) {
            ConfirmationDialog(
                title = stringResource(if (tab == HistoryTab.HISTORY) R.string.history_clear_all_title else R.string.favorites_clear_all_title),
                text = if (tab == HistoryTab.HISTORY) stringResource(R.string.history_clear_all_text) else null,
                confirmText = stringResource(R.string.clear),
                dismissText = stringResource(R.string.cancel),
                onConfirm = onConfirmClearAll,
                onDismiss = onDenyClearAll,
            )
        }
        // This dialog has only a title chosen by tab; if both flags are true, both dialogs are
        // emitted, ahead of the column.
        if (showDeleteDialog) {
            ConfirmationDialog(
                title = stringResource(if (tab == HistoryTab.HISTORY) R.string.history_delete_title else R.string.favorites_delete_title),
                confirmText = stringResource(R.string.delete),
                dismissText = stringResource(R.string.cancel),
                onConfirm = onConfirmDelete,
                onDismiss = onDenyDelete,
            )
        }
        Column {
            // onBackClick forwards null to onBack, while showBack is false so no back control is
            // requested.
            TopBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.history_title),
                showBack = false,
                onBackClick = { onBack(null) },
                actions = { HistoryActions(onClearAll, hasItems) },
            )
            Spacer(Modifier.height(spacing().small))
            Row(
                modifier = Modifier.padding(horizontal = spacing().medium),
                horizontalArrangement = Arrangement.spacedBy(spacing().small),
            ) {
                // Each button takes half the row through weight(1f); tabButtonColors compares the
                // button's own tab with the active one, and TabLabel gets the count plus 0 for
                // history or 1 for favorites.
                TabButton(
                    { onSelectTab(HistoryTab.HISTORY) },
                    Modifier.weight(1f),
                    tabButtonColors(HistoryTab.HISTORY, tab),
                    content = { TabLabel(historyCount, 0) },
                )
                TabButton(
                    { onSelectTab(HistoryTab.FAVORITES) },
                    Modifier.weight(1f),
                    tabButtonColors(HistoryTab.FAVORITES, tab),
                    content = { TabLabel(favoritesCount, 1) },
                )
            }
            Spacer(Modifier.height(spacing().medium))
            // Search text is controlled by the caller: the field shows query and reports edits
            // through onQueryChange with no local copy.
            SearchField(
                query,
                stringResource(R.string.history_search_hint),
                onQueryChange,
                Modifier.padding(horizontal = spacing().medium).fillMaxWidth(),
            )
            Spacer(Modifier.height(spacing().small))
            // Empty-state message while the list has nothing to show
            if (!hasItems.value) {
                // The message is centered in a box filling the space, its string chosen by tab in
                // the same way as the dialog titles.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        stringResource(if (tab == HistoryTab.HISTORY) R.string.history_empty else R.string.favorites_empty),
                        color = appColors().secondaryText,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
            Box {
                // The list is composed whether or not hasItems is true; ListContent(items,
                // content) supplies the LazyListScope builder that renders each paged translation
                // with the content composable.
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(start = spacing().medium, end = spacing().medium, bottom = spacing().small),
                    verticalArrangement = Arrangement.spacedBy(spacing().small),
                    content = ListContent(items, content),
                )
            }
        }
    }
}
