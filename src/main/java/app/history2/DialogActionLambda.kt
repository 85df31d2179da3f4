/*
 * Forwards one dialog event, chosen by an index fixed at construction, to the view model when
 * invoked.
 */
package app.history2

class DialogActionLambda(val viewModel: HistoryViewModel, val index: Int) : () -> Unit {
    override fun invoke() {
        // Any index outside 0 to 3, negatives included, sends DenyDelete.
        when (index) {
            0 -> viewModel.onEvent(ClearAll.instance)
            1 -> viewModel.onEvent(ConfirmClearAll.instance)
            2 -> viewModel.onEvent(DenyClearAll.instance)
            3 -> viewModel.onEvent(ConfirmDelete.instance)
            else -> viewModel.onEvent(DenyDelete.instance)
        }
    }
}
