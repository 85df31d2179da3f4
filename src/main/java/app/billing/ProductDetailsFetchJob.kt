/*
 * Suspends on the billing client's queryProductDetails extension and returns the product details
 * result for the given parameters.
 */
package app.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

internal suspend fun BillingManager.fetchProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    getBillingClient().queryProductDetails(params)
