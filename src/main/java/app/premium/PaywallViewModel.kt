package app.premium

import androidx.lifecycle.viewModelScope
import app.billing.BillingSource
import app.model.EventChannel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class PaywallViewModel(dispatcher: CoroutineDispatcher, val billingClient: BillingSource) :
    EventChannel<PremiumState, PremiumEvent>() {
    init {
        viewModelScope.launch(dispatcher) {
            ProductLoader(this@PaywallViewModel)()
        }

        viewModelScope.launch(dispatcher) {
            ProductFlowCollector(this@PaywallViewModel)()
        }
    }

    override suspend fun handleEvent(event: PremiumEvent) {
        when (event) {
            PremiumEvent.OpenUrlClickEvent -> sendEffect(OpenUrlEvent())
            PremiumEvent.ManageSubscriptionsClickEvent -> manageSubscriptions()
            PremiumEvent.SubscribeForMonthEvent -> {
                val data = state.value.monthSubInfo ?: return

                sendEffect(RequestPurchaseEvent(data = data))
            }
            PremiumEvent.SubscribeForYearEvent -> {
                val data = state.value.yearSubInfo ?: return

                sendEffect(RequestPurchaseEvent(data = data))
            }
        }
    }

    override fun createInitialState(): PremiumState = PremiumState(null, null)

    suspend fun manageSubscriptions() {
        try {
            billingClient.manageSubscriptions()
        } catch (e: Throwable) { e.printStackTrace() }
    }
}
