/*
 * Drives the paywall screen. On creation it starts product loading and purchase-event collection
 * as two separate coroutines on the given dispatcher. It then turns UI events into one-shot
 * effects or billing calls. The subscribe events read the product held in state, so they have no
 * effect until ProductLoader has stored that product.
 */
package app.premium

import androidx.lifecycle.viewModelScope
import app.billing.BillingSource
import app.base.EventChannel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class PaywallViewModel(dispatcher: CoroutineDispatcher, val billing: BillingSource) :
    EventChannel<PremiumState, PremiumUiEvent, PremiumEvent>() {
    init {
        viewModelScope.launch(dispatcher) {
            ProductLoader(this@PaywallViewModel)()
        }

        viewModelScope.launch(dispatcher) {
            PurchaseEventCollector(this@PaywallViewModel)()
        }
    }

    override suspend fun handleEvent(event: PremiumUiEvent) {
        when (event) {
            OpenUrlClickEvent -> sendEffect(OpenUrlEvent())
            ManageSubscriptionsClickEvent.INSTANCE, RestorePurchaseClickEvent.INSTANCE -> manageSubscriptions()
            SubscribeForMonthEvent.INSTANCE -> {
                // A null product means it is not loaded yet, failed to load or was not found, so
                // the tap is dropped instead of requesting a purchase.
                val data = state.value.monthSubInfo ?: return

                sendEffect(RequestPurchaseEvent(data))
            }
            SubscribeForYearEvent.INSTANCE -> {
                val data = state.value.yearSubInfo ?: return

                sendEffect(RequestPurchaseEvent(data))
            }
        }
    }

    override fun createInitialState(): PremiumState = PremiumState(null, null)

    suspend fun manageSubscriptions() {
        try {
            billing.manageSubscriptions()
        } catch (e: Throwable) { e.printStackTrace() }
    }
}
