package app.billing

import android.app.Activity
import kotlinx.coroutines.flow.Flow

// The Play Store's products and purchases, as the premium screens use them.
interface BillingSource {
    val purchaseEvents: Flow<PurchaseEvent>

    suspend fun querySubscriptionOffers(): List<SubscriptionProduct>

    suspend fun queryPremiumDetails(): OneTimeProduct?

    suspend fun launchPurchaseFlow(activity: Activity, request: ProductPurchaseRequest)

    // Reads the purchases the user owns and sets the tier from them.
    suspend fun restorePurchases()

    suspend fun loadProducts(): List<ProductPurchaseRequest> = querySubscriptionOffers()

    suspend fun launchPurchase(activity: Activity, product: ProductPurchaseRequest) = launchPurchaseFlow(activity, product)

    suspend fun manageSubscriptions() = restorePurchases()

    suspend fun refreshSubscription() = restorePurchases()
}
