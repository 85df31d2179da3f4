package app.billing

import com.android.billingclient.api.ProductDetails

// A product the paywall offers, with its price as the store formats it.
sealed class ProductPurchaseRequest {
    abstract val productDetails: ProductDetails
    abstract val formattedPrice: String
}

data class SubscriptionProduct(
    override val productDetails: ProductDetails,
    override val formattedPrice: String,
    val offerToken: String,
) : ProductPurchaseRequest()

data class OneTimeProduct(val details: ProductDetails, override val formattedPrice: String) : ProductPurchaseRequest() {
    override val productDetails: ProductDetails get() = details
}
