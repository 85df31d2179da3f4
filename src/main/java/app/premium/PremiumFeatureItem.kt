package app.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import app.billing.BillingSource
import app.theme.spacing
import org.koin.compose.koinInject

// One thing premium gives: its icon and what it is.
@Composable
fun PremiumFeatureItem(iconRes: Int, textRes: Int) {
    Row(horizontalArrangement = Arrangement.spacedBy(spacing().medium), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), null, Modifier.size(24.dp))
        Text(stringResource(textRes))
    }
}

// The store's products and purchases, for a screen.
@Composable
fun rememberPremiumService(): BillingSource = koinInject()
