package app.premium

import kotlinx.coroutines.flow.collectLatest

class ProductFlowCollector(private val viewModel: PaywallViewModel) {
    suspend operator fun invoke() {
        viewModel.billingClient.purchaseEvents.collectLatest(PurchaseEventHandler(viewModel)::invoke)
    }
}
