package app.history2

import app.history.Translation

class DispatchActionLambda(val viewModel: HistoryViewModel, val translation: Translation, val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> viewModel.onEvent(FavoriteClicked(translation))
            1 -> viewModel.onEvent(DeleteClicked(translation))
            else -> viewModel.onEvent(TranslationClicked(translation))
        }
    }
}
