/*
 * Turns a purchase-update callback into events or per-purchase handling, taking each purchase in
 * list order.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

internal suspend fun BillingManager.processPurchases(result: BillingResult, purchases: List<Purchase>?) {
    val code = result.responseCode
    // An OK code with a null list still takes this branch and emits ErrorResult(OK).
    if (code != BillingClient.BillingResponseCode.OK || purchases == null) {
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            events.emit(UserCancelled)
        } else {
            events.emit(ErrorResult(code))
        }
    } else {
        for (purchase in purchases) handlePurchase(purchase)
    }
}
