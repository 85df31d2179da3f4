/*
 * Collects the view model's repository flow with collectLatest, passing each emission to a
 * TakePictureCoroutine wrapping the action callback.
 */
package app.history2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectCoroutine(val viewModel: HistoryViewModel, val action: (HistoryAction) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.collectLatest(TakePictureCoroutine(action, null))
    }
}
