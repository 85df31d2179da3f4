/*
 * Requests the notification permission, only on Android 13 and later where POST_NOTIFICATIONS is a
 * runtime permission, then forwards each view model effect to onNavigate, starting without waiting
 * for the result.
 */
package app.onboarding

import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class NotificationPermissionEffect(
    val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    val viewModel: OnboardingViewModel,
    val onNavigate: (OnboardingEffect) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
        viewModel.effects.collectLatest { effect -> onNavigate(effect) }
    }
}
