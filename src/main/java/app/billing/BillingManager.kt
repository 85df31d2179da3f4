/*
 * Connects the Play Billing client to a one-time product "premium" and the subscriptions "month"
 * and "year", turning results into tiers stored in EntitlementStore and into PurchaseEvent values
 * on a shared flow. The premium, subscription and restore queries first suspend in connect, which
 * builds the client lazily on first access, and then run their billing calls on Dispatchers.IO.
 * Purchases reach handlePurchase by two routes: the client's update listener after a launched
 * flow, and restorePurchases. handlePurchase applies the tier, emits a status update and
 * acknowledges the purchase if needed. launchPurchaseFlow opens the flow only when the requested
 * tier outranks the stored one.
 */
package app.billing

import android.app.Activity
import android.content.Context
import app.camera.ui.Checks
import app.consent.ConsentSource
import app.entitlement.EntitlementStore
import app.entitlement.Tier
import app.purchase.PurchaseListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class BillingManager(
    context: Context,
    coroutineDispatcher: CoroutineDispatcher,
    private val entitlementStore: EntitlementStore,
    private val userConsent: ConsentSource,
    private val purchaseListener: PurchaseListener
) : BillingSource {
    /**
     * Created with no replay or buffer, so an event emitted while nothing collects purchaseEvents
     * is dropped, and emit waits for collectors that are present.
     */
    private val events = MutableSharedFlow<PurchaseEvent>()
    override val purchaseEvents: Flow<PurchaseEvent> get() = events
    private val coroutineScope = CoroutineScope(coroutineDispatcher)
    var connectionState = 0
    /**
     * The billing library calls this outside any coroutine, so the work is launched on the
     * injected dispatcher to allow the suspending emit and handlePurchase. An OK result with a
     * null purchase list does nothing.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        coroutineScope.launch {
            when (result.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    purchases?.forEach { purchase ->
                        handlePurchase(purchase)
                    }
                }

                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    events.emit(UserCancelled)
                }

                else -> {
                    events.emit(ErrorResult(result.responseCode))
                }
            }
        }
    }
    /**
     * The update listener is attached when the client is built, so every purchase update from a
     * launched flow goes to purchasesUpdatedListener.
     */
    private val billingClientLazy = lazy {
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    private val billingClient: BillingClient
        get() = billingClientLazy.value

    // Suspends until the billing service reports back; failures are only reported to Crashlytics.
    private suspend fun connect() {
        try {
            // The isActive checks stop a second callback from resuming or cancelling an already
            // finished continuation. onError cancels it, which throws a CancellationException into
            // the catch below, so the caller continues either way.
            suspendCancellableCoroutine<Unit> { continuation ->
                val onConnected: () -> Unit = {
                    if (continuation.isActive) continuation.resume(Unit)
                }
                val onError: () -> Unit = {
                    if (continuation.isActive) continuation.cancel()
                }
                billingClient.startConnection(ConnectionCallbacks(this, onConnected, onError))
            }
        } catch (e: Exception) {
            val crashReporter = FirebaseCrashlytics
                .getInstance()

            crashReporter
                .recordException(e)
        }
    }

    override suspend fun queryPremiumDetails(): OneTimeProduct? {
        connect()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("premium")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()
        val result =
            withContext(Dispatchers.IO) { billingClient.queryProductDetails(params) }
        // A null product list gives null. Only INAPP details are kept, and only the one whose id
        // is "premium" is returned. A product without one-time offer details gets an empty price
        // string.
        return result.productDetailsList
            ?.mapNotNull { details ->
                val priceInfo = details.inAppPriceInfo()
                if (details.productType == BillingClient.ProductType.INAPP) {
                    OneTimeProduct(details, priceInfo?.formattedPrice.orEmpty())
                } else {
                    null
                }
            }
            ?.find { it.details.productId == "premium" }
    }

    override suspend fun launchPurchaseFlow(
        activity: Activity,
        request: ProductPurchaseRequest
    ) {
        // For example, "year" maps to SUBSCRIPTION and any unknown id maps to NONE.
        val targetTier = tierForProduct(request.productDetails.productId)
        val currentTier = entitlementStore.getTier()

        // If the target tier does not rank above the stored tier by isHigherPriorityThan, the
        // method returns without opening the flow and without emitting anything.
        if (targetTier.isHigherPriorityThan(currentTier)) {
            val productParamsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(request.productDetails)
            // Subscription requests must carry the offer token chosen in querySubscriptionOffers.
            // One-time products pass the product details alone.
            val productParams = when (request) {
                is SubscriptionProduct -> listOf(
                    productParamsBuilder
                        .setOfferToken(request.offerToken)
                        .build()
                )

                else -> listOf(
                    productParamsBuilder.build()
                )
            }
            val billingParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productParams)
                .build()

            val billingResult =
                billingClient.launchBillingFlow(activity, billingParams)

            // Set as soon as the launch call returns, whatever the response code.
            purchaseListener.billingFlowLaunched = true
            when (billingResult.responseCode) {
                // On OK nothing is emitted here. The purchase outcome arrives later through
                // purchasesUpdatedListener.
                BillingClient.BillingResponseCode.OK -> Unit
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    events.emit(UserCancelled)
                }

                else -> {
                    events.emit(ErrorResult(billingResult.responseCode))
                }
            }
        } else {
            return
        }
    }

    override suspend fun restorePurchases() {
        // Without consent the method returns before connecting, and the stored tier is left
        // unchanged.
        if (!userConsent.isGranted()) return
        connect()

        val paramsBuilder = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
        val paramsSubBuilder = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)

        Checks.log("Request purchases")
        // Both queries run one after the other in a single IO context, and the results are
        // destructured as in-app first, then subscriptions.
        val (inAppResult, subsResult) = withContext(Dispatchers.IO) {
            Pair(
                billingClient.queryPurchasesAsync(paramsBuilder.build()),
                billingClient.queryPurchasesAsync(paramsSubBuilder.build())
            )
        }
        val resultCodeInApp = inAppResult.billingResult.responseCode
        val resultCodeSubs = subsResult.billingResult.responseCode
        Checks.log("InApp result code: $resultCodeInApp")
        Checks.log("Subscriptions result code: $resultCodeSubs")
        // Both codes must be OK. If either query fails, no downgrade happens and no purchase is
        // handled.
        if (resultCodeInApp == BillingClient.BillingResponseCode.OK
            && resultCodeSubs == BillingClient.BillingResponseCode.OK
        ) {
            val purchasesSize = inAppResult.purchasesList.size + subsResult.purchasesList.size
            Checks.log("Active purchases: $purchasesSize")
            Checks.log("Found subscriptions: ${subsResult.purchasesList}")
            Checks.log("Found inapp: ${inAppResult.purchasesList}")
            // The downgrade happens only when both lists are empty. For example, 0 in-app plus 0
            // subscriptions gives 0 and triggers downgradeToNone, while 1 pending subscription
            // gives 1 and skips it, even though handlePurchase then ignores that pending purchase.
            if (purchasesSize == 0) {
                entitlementStore.downgradeToNone()
            } else {
                // Subscriptions are handled before in-app purchases, so applyTier may be called
                // once for each qualifying purchase, in that order.
                subsResult.purchasesList.forEach { purchase ->
                    handlePurchase(purchase)
                }
                inAppResult.purchasesList.forEach { purchase ->
                    handlePurchase(purchase)
                }
            }
        }
    }

    override suspend fun querySubscriptionOffers(): List<SubscriptionProduct> {
        connect()
        val subParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("month")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("year")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()
        // Each SUBS product uses its first offer and that offer's first pricing phase for the
        // price. Products without offer details are dropped, and a null list becomes an empty
        // list. The first calls assume the lists are non-empty and throw NoSuchElementException
        // otherwise.
        return withContext(Dispatchers.IO) { billingClient.queryProductDetails(subParams) }
            .productDetailsList
            ?.mapNotNull { details ->
                val subscriptionOffer = details.subscriptionOfferDetails
                val offer =
                    if (details.productType == BillingClient.ProductType.SUBS && subscriptionOffer != null) {
                        subscriptionOffer.first()
                    } else {
                        null
                    }
                offer?.let {
                    SubscriptionProduct(
                        details,
                        offer.pricingPhases.pricingPhaseList.first().formattedPrice,
                        offer.offerToken
                    )
                }
            }.orEmpty()
    }

    /**
     * Pending or otherwise unpurchased states are skipped. Only the first product id of a purchase
     * decides its tier, and an id that maps to NONE is neither applied nor acknowledged.
     */
    private suspend fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        val productId = purchase.products.firstOrNull()
        val tier = tierForProduct(productId)
        if (tier == Tier.NONE) return
        entitlementStore.applyTier(tier)
        events.emit(PurchaseStatusUpdate(tier))
        // Purchases that are already acknowledged, which restorePurchases commonly returns, skip
        // the acknowledge call. The result of acknowledgePurchase is not checked.
        if (purchase.isAcknowledged) return
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        withContext(Dispatchers.IO) { billingClient.acknowledgePurchase(acknowledgeParams) }
    }

    /**
     * tierForProduct is shared by launchPurchaseFlow and handlePurchase, and the same ids are
     * hardcoded in the detail queries, so a new product id must be added in both places.
     */
    companion object {
        // Maps a product id to the tier it unlocks.
        fun tierForProduct(productId: String?): Tier = when (productId) {
            "month",
            "year" -> Tier.SUBSCRIPTION

            "premium" -> Tier.PREMIUM
            else -> Tier.NONE
        }

        /**
         * Returns null for products that have no one-time offer, which queryPremiumDetails turns
         * into an empty price.
         */
        private fun ProductDetails.inAppPriceInfo() =
            oneTimePurchaseOfferDetails
    }
}
