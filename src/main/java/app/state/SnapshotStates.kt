package app.state

import androidx.paging.compose.LazyPagingItems
import app.history.Translation

// The kept translations of a tab as the history list reads them, a page at a time.
typealias SnapshotStates = LazyPagingItems<Translation>
