/*
 * Queries in-app and subscription purchases on the current billing client and returns both results
 * as a pair, with in-app first.
 */
package app.billing

import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

internal suspend fun BillingManager.queryAllPurchases(
    inAppBuilder: QueryPurchasesParams.Builder,
    subsBuilder: QueryPurchasesParams.Builder
): Pair<PurchasesResult, PurchasesResult> {
    val inAppResult = getBillingClient().queryPurchasesAsync(inAppBuilder.build())
    // Starts only after the in-app query returns, because each call suspends until it finishes.
    val subsResult = getBillingClient().queryPurchasesAsync(subsBuilder.build())
    return Pair(inAppResult, subsResult)
}
