package app.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.spacing

object PremiumScreenContent {
    // Column of the premium features, each an icon with its description.
    val features: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing().extraLarge, vertical = spacing().medium),
            verticalArrangement = Arrangement.spacedBy(spacing().large)
        ) {
            PremiumFeatureItem(2131165332, 2131689738)
            PremiumFeatureItem(2131165382, 2131689739)
            PremiumFeatureItem(2131165318, 2131689740)
            PremiumFeatureItem(2131165335, 2131689741)
            PremiumFeatureItem(2131165380, 2131689742)
        }
    }
}
