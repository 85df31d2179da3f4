/*
 * Starts the billing purchase flow for one product on the screen's activity, and logs any failure
 * instead of passing it to the caller.
 */
package app.premium

import app.billing.ProductPurchaseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PurchaseLauncher(
    private val context: PremiumScreenContext,
    private val product: ProductPurchaseRequest
) {
    suspend operator fun invoke() {
        try {
            context.manager.launchPurchase(context.activity, product)
        } catch (e: Throwable) { e.printStackTrace() }
    }

    // For the Java handlers: the purchase flow, started in [scope].
    fun launchIn(scope: CoroutineScope) = scope.launch { invoke() }
}
