/*
 * Click callback turning the captured translation into a view model event, where index 0
 * favorites, 1 deletes and anything else selects.
 */
package app.history2

import app.history.Translation

class DispatchActionLambda(val viewModel: HistoryViewModel, val translation: Translation, val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> viewModel.onEvent(Favorite(translation))
            1 -> viewModel.onEvent(Delete(translation))
            else -> viewModel.onEvent(Select(translation))
        }
    }
}
