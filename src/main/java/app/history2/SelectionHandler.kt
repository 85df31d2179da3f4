package app.history2

class SelectionHandler(val viewModel: HistoryViewModel, val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> viewModel.onEvent(QueryChanged(value as String))
            else -> viewModel.onEvent(TabSelected(value as HistoryTab))
        }
    }
}
