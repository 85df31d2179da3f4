package app.history2

class NavigationActionLambda(val viewModel: HistoryViewModel, val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> viewModel.onEvent(ClearClicked)
            1 -> viewModel.onEvent(ClearConfirmed)
            2 -> viewModel.onEvent(ClearDismissed)
            3 -> viewModel.onEvent(DeleteConfirmed)
            else -> viewModel.onEvent(DeleteDismissed)
        }
    }
}
