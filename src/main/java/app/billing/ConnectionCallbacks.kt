package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

// Reports the end of the billing client's connection to the store.
class ConnectionCallbacks(
    private val manager: BillingManager,
    private val onConnected: () -> Unit,
    private val onError: () -> Unit,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        manager.connectionState = result.responseCode
        if (result.responseCode == BillingClient.BillingResponseCode.OK) onConnected() else onError()
    }

    override fun onBillingServiceDisconnected() = onError()
}
