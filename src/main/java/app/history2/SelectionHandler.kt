/*
 * Untyped value callback: index 0 casts the value to a String search query, any other index to a
 * HistoryTab.
 */
package app.history2

class SelectionHandler(val viewModel: HistoryViewModel, val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> viewModel.onEvent(Search(value as String))
            else -> viewModel.onEvent(SelectTab(value as HistoryTab))
        }
    }
}
