package app.premium

import app.billing.PurchaseStatus
import kotlinx.coroutines.flow.collectLatest

class ProductFlowCollector(private val viewModel: PaywallViewModel) {
    suspend operator fun invoke() {
        viewModel.billingClient.purchaseEvents.collectLatest(PremiumStatusCollector(viewModel, null) as suspend (PurchaseStatus) -> Unit)
    }
}
