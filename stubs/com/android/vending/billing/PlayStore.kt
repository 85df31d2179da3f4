// Stand-in for the Play Store's billing service, which the served Play Billing client binds to (the Play Store is a
// host, not rebuilt): it offers the monthly and yearly subscriptions with their prices, and answers every purchase
// unpaid (pending) unless a test's own call says otherwise. Tests register it as the bound service.
package com.android.vending.billing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel

class PlayStore(private val context: Context) : Binder() {
    private val prices = mapOf("month" to ("$4.99" to "P1M"), "year" to ("$29.99" to "P1Y"))
    private val owned = mutableListOf<String>()
    private var payNext = false
    private var failNext = 0
    private var failedQueries = 0
    val acknowledged = mutableListOf<String>()

    // For tests: the next purchase is paid.
    fun payNextPurchase() {
        payNext = true
    }

    // For tests: the next purchase fails with this response code.
    fun failNextPurchase(code: Int) {
        failNext = code
    }

    // For tests: the user already owns this product.
    fun addOwned(productId: String) {
        owned += productId
    }

    // For tests: the next query of the owned purchases fails.
    fun failNextPurchaseQuery() {
        failedQueries++
    }

    private fun details(id: String) = prices.getValue(id).let { (price, period) ->
        """{"productId":"$id","type":"subs","title":"$id","name":"$id","description":"$id","skuDetailsToken":"token-$id",
           "subscriptionOfferDetails":[{"basePlanId":"$id","offerIdToken":"offer-$id","offerTags":[],
           "pricingPhases":[{"priceAmountMicros":0,"priceCurrencyCode":"USD","formattedPrice":"$price","billingPeriod":"$period","recurrenceMode":1}]}]}"""
    }

    private fun purchase(id: String, paid: Boolean) =
        """{"orderId":"GPA.$id","packageName":"${context.packageName}","productId":"$id","purchaseTime":0,
           "purchaseState":${if (paid) 0 else 4},"purchaseToken":"token-$id","acknowledged":${"token-$id" in acknowledged},"autoRenewing":true}"""

    private fun purchasesBundle(code: Int, ids: List<String>, paid: Boolean) = Bundle().apply {
        putInt("RESPONSE_CODE", code)
        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(ids))
        putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(ids.map { purchase(it, paid) }))
        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(ids.map { "signature" }))
    }

    // The calls of the IInAppBillingService interface that the client makes.
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == INTERFACE_TRANSACTION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface("com.android.vending.billing.IInAppBillingService")
        fun bundle(): Bundle? = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
        fun answer(result: Bundle) {
            reply!!.writeNoException()
            reply.writeInt(1)
            result.writeToParcel(reply, 0)
        }
        data.readInt()
        data.readString()
        when (code) {
            1, 10 -> { // isBillingSupported
                reply!!.writeNoException()
                reply.writeInt(0)
            }
            901 -> { // product details
                data.readString()
                val ids = bundle()?.getStringArrayList("ITEM_ID_LIST").orEmpty().filter { it in prices }
                answer(Bundle().apply { putInt("RESPONSE_CODE", 0); putStringArrayList("DETAILS_LIST", ArrayList(ids.map(::details))) })
            }
            11 -> { // owned purchases of a type
                val type = data.readString()
                val failed = failedQueries > 0 && type == "subs"
                if (failed) failedQueries--
                answer(purchasesBundle(if (failed) 6 else 0, if (failed || type != "subs") emptyList() else owned.toList(), true))
            }
            8 -> { // buy intent, then the purchase's answer as the store broadcasts it
                val id = data.readString()!!
                val code8 = failNext.also { failNext = 0 }
                val paid = payNext.also { payNext = false }
                val intent = PendingIntent.getActivity(context, 0, Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE)
                answer(Bundle().apply { putInt("RESPONSE_CODE", code8); putParcelable("BUY_INTENT", intent) })
                if (code8 == 0) {
                    if (paid) owned += id
                    Handler(Looper.getMainLooper()).post {
                        val result = purchasesBundle(0, listOf(id), paid)
                        context.sendBroadcast(
                            Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(context.packageName).putExtras(result),
                            "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST",
                        )
                    }
                }
            }
            902 -> { // acknowledge
                acknowledged += data.readString()!!
                bundle()
                answer(Bundle().apply { putInt("RESPONSE_CODE", 0) })
            }
            else -> reply?.writeNoException()
        }
        return true
    }
}
