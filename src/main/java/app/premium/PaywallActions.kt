/*
 * Wraps a PaywallViewModel as four no-argument callbacks for buttons, each forwarding one fixed UI
 * event to the view model's onEvent.
 */
package app.premium

class PaywallActions(
    private val viewModel: PaywallViewModel,
) {
    val onSubscribeForMonth: () -> Unit = { viewModel.onEvent(SubscribeForMonthEvent.INSTANCE) }

    val onSubscribeForYear: () -> Unit = { viewModel.onEvent(SubscribeForYearEvent.INSTANCE) }

    val onOpenUrl: () -> Unit = { viewModel.onEvent(OpenUrlClickEvent) }

    val onManageSubscriptions: () -> Unit = { viewModel.onEvent(ManageSubscriptionsClickEvent.INSTANCE) }
}
