/*
 * Suspends on the billing client's acknowledgePurchase extension and returns its BillingResult for
 * the given parameters.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase

internal suspend fun BillingManager.acknowledgePurchaseJob(params: AcknowledgePurchaseParams): BillingResult =
    getBillingClient().acknowledgePurchase(params)
