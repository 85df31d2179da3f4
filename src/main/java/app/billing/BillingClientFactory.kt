/*
 * Builds a new BillingClient on every invoke, sending purchase updates to the manager's
 * reconnectHelper and enabling pending purchases.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient

class BillingClientFactory(
    private val context: Context,
    private val purchaseListener: BillingManager,
) : () -> BillingClient {
    override fun invoke(): BillingClient =
        BillingClient.newBuilder(context)
            .setListener(purchaseListener.reconnectHelper)
            .enablePendingPurchases()
            .build()
}
