package app.premium

import app.billing.PurchaseStatus
import kotlinx.coroutines.flow.collectLatest

class PurchaseEventCollector(private val viewModel: PaywallViewModel) {
    suspend operator fun invoke() {
        viewModel.billing.purchaseEvents.collectLatest(PremiumStatusCollector(viewModel, null) as suspend (PurchaseStatus) -> Unit)
    }
}
