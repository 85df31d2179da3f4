/*
 * Holds every argument of a Checks call so it can be replayed with a fresh composer. The invoke's
 * own changed argument is ignored; index2 is passed with its lowest bit set and index3 as is, both
 * through updateChangedFlags.
 */
package app.history2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.paging.compose.LazyPagingItems
import app.camera.ui.Checks
import app.history.Translation

// Re-runs the history screen when its recompose scope restarts
class TabScreenWrapper(val query: String, val tab: HistoryTab, val index: Int, val visibleIndex: Int, val title: String, val onClick: (String) -> Unit, val enabled: Boolean, val selected: Boolean, val contextState: LazyPagingItems<Translation>, val onTap: (String) -> Unit, val onLongPress: (String) -> Unit, val onMore: (String) -> Unit, val onDismiss: () -> Unit, val onFilter: () -> Unit, val onAction: () -> Unit, val onDone: () -> Unit, val onBack: () -> Unit, val content: @Composable (Translation) -> Unit, val index2: Int, val index3: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Argument order must match Checks exactly, since several fields share types, such as the
        // (String) -> Unit callbacks and the () -> Unit ones, and a swap would still compile.
        Checks(query, tab, index, visibleIndex, title, onClick, enabled, selected, contextState, onTap, onLongPress, onMore, onDismiss, onFilter, onAction, onDone, onBack, content, composer, updateChangedFlags(index2 or 1), updateChangedFlags(index3))
    }
}
