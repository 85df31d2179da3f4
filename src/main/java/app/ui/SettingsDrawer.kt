package app.ui

import android.app.Activity
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.R
import app.entitlement.EntitlementStore
import app.navigation.Destination
import app.settings.ColorScheme
import app.settings.IntentLauncher
import app.settings.NightMode
import app.theme.ExtraColors
import app.theme.appColors
import app.theme.asColor
import app.theme.spacing
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.koinInject

// The settings drawer of the main screen.
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsDrawer(viewModel: DrawerViewModel, drawer: DrawerState, onNavigate: (Destination) -> Unit) {
    val state by viewModel.state.collectAsState()
    val activity = LocalContext.current as Activity
    val adsManager = koinInject<ads.AdsManager>()
    val tier by koinInject<EntitlementStore>().tierFlow.collectAsState()
    LaunchedEffect(viewModel) {
        val launcher = IntentLauncher(activity)
        viewModel.effects.collectLatest(EventHandlerLambda(onNavigate, launcher, adsManager, launcher, null, null) as suspend (ViewEvent) -> Unit)
    }
    // the sheet of [drawer] closes it on back while open
    ModalDrawerSheet(drawer) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(spacing().medium)) {
            Text(stringResource(R.string.settings), style = MaterialTheme.typography.titleLarge)
            if (!tier.isPremium) {
                NavigationDrawerItem({ Text(stringResource(R.string.get_premium)) }, false, { viewModel.onEvent(GetPremiumClick.INSTANCE) })
            }
            Text(stringResource(R.string.accent_colour), Modifier.padding(vertical = spacing().small))
            Row(horizontalArrangement = Arrangement.spacedBy(spacing().small)) {
                for (scheme in ColorScheme.entries) {
                    val selected = Modifier.border(3.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                    Box(
                        Modifier.size(36.dp).clip(CircleShape).background(appColors().accent(scheme).asColor)
                            .then(if (scheme == state.colorScheme) selected else Modifier)
                            .clickable { viewModel.onEvent(ColorSchemeChanged(scheme)) }
                            .semantics { contentDescription = scheme.name },
                    )
                }
            }
            SwitchRow(stringResource(R.string.night_mode), state.nightMode == NightMode.YES) { viewModel.onEvent(NightModeChanged(it)) }
            SwitchRow(stringResource(R.string.autoplay), state.autoplay) { viewModel.onEvent(AutoplaySwitched.INSTANCE) }
            SwitchRow(stringResource(R.string.offline_mode), state.offlineMode) { viewModel.onEvent(OfflineModeSwitched.INSTANCE) }
            for ((label, event) in listOf(
                R.string.app_language to AppLanguageClicked.INSTANCE,
                R.string.contact_us to ContactsClicked.INSTANCE,
                R.string.privacy_policy to PrivacyPolicyClicked.INSTANCE,
                R.string.rate_us to RateUsClicked.INSTANCE,
                R.string.share_app to ShareAppClicked.INSTANCE,
            )) {
                NavigationDrawerItem({ Text(stringResource(label)) }, false, { viewModel.onEvent(event) })
            }
        }
    }
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, onChange, Modifier.semantics { contentDescription = label })
    }
}

private fun ExtraColors.accent(scheme: ColorScheme) = when (scheme) {
    ColorScheme.CYAN -> primaryCyan
    ColorScheme.PURPLE -> primaryPurple
    ColorScheme.GREEN -> primaryGreen
    ColorScheme.ORANGE -> primaryOrange
    ColorScheme.RED -> primaryRed
    ColorScheme.BLUE -> primaryBlue
}
