/*
 * Collects the view model's effects and hands each one to a PremiumEventHandler built from the
 * messenger, screen context, intent launcher and navigation callback.
 */
package app.premium

import app.languages.SnackbarMessenger
import app.navigation.Destination
import app.settings.IntentLauncher
import kotlinx.coroutines.flow.collectLatest

class PurchaseObserver(
    private val viewModel: PaywallViewModel,
    private val messages: SnackbarMessenger,
    private val screenContext: PremiumScreenContext,
    private val launcher: IntentLauncher,
    private val navigate: (Destination) -> Unit
) {
    suspend operator fun invoke() {
        // collectLatest cancels a handler call that is still running when a newer effect arrives.
        viewModel.effects.collectLatest(
            PremiumEventHandler(messages, screenContext, launcher, navigate, null) as suspend (PremiumEvent) -> Unit
        )
    }
}
