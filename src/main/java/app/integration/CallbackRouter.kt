/*
 * Adapts one object to several callback interfaces, with target cast to whatever each callback
 * needs: a latch, a boolean holder, a no-argument function or a billing manager. Only then reads
 * kind. Kind 0 releases a latch, and any other kind turns a Bundle task result into a registration
 * string or an IOException. The instance must be built with a target that matches the callback it
 * is registered for, or the cast throws ClassCastException.
 */
package app.integration

import android.os.Bundle
import app.camera.ui.Checks
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents

/**
 * Callback holder for several SDK listener interfaces; [kind] selects what [then] does.
 */
class CallbackRouter(
    val target: Any,
    val kind: Int,
) : com.google.android.gms.tasks.Continuation<Any, Any>,
    com.google.android.datatransport.Transformer<Any, ByteArray>,
    com.google.android.gms.ads.OnUserEarnedRewardListener,
    com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener,
    com.android.billingclient.api.PurchasesUpdatedListener,
    app.callbacks.Listener {
    @Suppress("UNCHECKED_CAST")
    override fun then(task: com.google.android.gms.tasks.Task<Any>): Any? = when (kind) {
        0 -> {
            (target as java.util.concurrent.CountDownLatch).countDown()
            null
        }
        else -> {
            // getResult with IOException rethrows a task failure of that type as is, and a null
            // Bundle is reported as SERVICE_NOT_AVAILABLE.
            val bundle = task.getResult(java.io.IOException::class.java) as Bundle?
                ?: throw java.io.IOException("SERVICE_NOT_AVAILABLE")
            when {
                // Checked in order, so a registration_id wins over unregistered. Error "RST"
                // becomes INSTANCE_ID_RESET, while any other error text, such as "TIMEOUT",
                // becomes the exception message.
                bundle.getString("registration_id") != null -> bundle.getString("registration_id")!!
                bundle.getString("unregistered") != null -> bundle.getString("unregistered")!!
                bundle.getString("error") == "RST" -> throw java.io.IOException("INSTANCE_ID_RESET")
                bundle.getString("error") != null -> throw java.io.IOException(bundle.getString("error"))
                else -> {
                    android.util.Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                    throw java.io.IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ByteArray {
        // The event is encoded to a string first, logged, then returned as UTF-8 bytes.
        val event = input as SessionEvent
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        android.util.Log.d("EventGDTLogger", "Session Event: $encoded")
        return encoded.toByteArray(kotlin.text.Charsets.UTF_8)
    }

    override fun onUserEarnedReward(item: com.google.android.gms.ads.rewarded.RewardItem) {
        (target as kotlin.jvm.internal.Ref.BooleanRef).element = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun onConsentInfoUpdateFailure(error: com.google.android.ump.FormError) {
        val onFail = target as () -> Unit
        Checks.logMessage("${error.errorCode}: ${error.message}")
        onFail()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPurchasesUpdated(
        billingResult: com.android.billingclient.api.BillingResult,
        purchases: List<com.android.billingclient.api.Purchase>?,
    ) {
        // Processing is handed to a job launched in the manager's coroutine scope, and purchases
        // may be null.
        val mgr = target as app.billing.BillingManager
        app.coroutines.CoroutineRunner.launch(mgr.coroutineScope, app.billing.ProcessPurchasesJob(billingResult, purchases, mgr))
    }
}
