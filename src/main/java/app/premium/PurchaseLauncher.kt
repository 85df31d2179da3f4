package app.premium

import app.billing.ProductPurchaseRequest

class PurchaseLauncher(
    private val context: PremiumScreenContext,
    private val product: ProductPurchaseRequest
) {
    suspend operator fun invoke() {
        try {
            context.billingClient.launchPurchase(context.activity, product)
        } catch (e: Throwable) { e.printStackTrace() }
    }
}
