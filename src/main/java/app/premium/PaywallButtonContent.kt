package app.premium

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.R
import app.theme.spacing

// Label of the monthly subscription button; "NaN" while the price is unknown.
fun monthButtonContent(state: State<PremiumState>): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.price_per_month, state.value.monthSubInfo?.formattedPrice ?: "NaN"),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodySmall
    )
}

// Label of the yearly subscription button; "NaN" while the price is unknown.
fun yearButtonContent(state: State<PremiumState>): @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(spacing().medium),
        text = stringResource(R.string.price_per_year, state.value.yearSubInfo?.formattedPrice ?: "NaN"),
        color = MaterialTheme.colorScheme.onPrimary,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodySmall
    )
}
