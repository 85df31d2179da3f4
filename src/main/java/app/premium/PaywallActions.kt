package app.premium

class PaywallActions(
    private val viewModel: PaywallViewModel,
) {
    val onSubscribeForMonth: () -> Unit = { viewModel.sendEvent(PremiumEvent.SubscribeForMonthEvent) }

    val onSubscribeForYear: () -> Unit = { viewModel.sendEvent(PremiumEvent.SubscribeForYearEvent) }

    val onOpenUrl: () -> Unit = { viewModel.sendEvent(PremiumEvent.OpenUrlClickEvent) }

    val onManageSubscriptions: () -> Unit = { viewModel.sendEvent(PremiumEvent.ManageSubscriptionsClickEvent) }
}
