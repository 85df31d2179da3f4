package app.premium

import kotlinx.coroutines.flow.collectLatest

class PurchaseObserver(
    private val viewModel: PaywallViewModel,
    private val navigator: PremiumNavigator,
    private val screenContext: PremiumScreenContext,
    private val analytics: PremiumAnalytics,
    private val onResult: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.effects.collectLatest(
            PremiumEffectHandler(navigator, screenContext, analytics, onResult)::invoke
        )
    }
}
