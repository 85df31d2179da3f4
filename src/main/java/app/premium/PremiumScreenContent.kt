/*
 * Holds the premium screen's feature list as a composable lambda kept in a property, so callers
 * can pass it as a content slot instead of calling a function.
 */
package app.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.R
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
            // Items render top to bottom in this order, and each pairs a drawable resource with a
            // string resource, so adding a feature takes both resources plus one line here.
            PremiumFeatureItem(R.drawable.ic_feature_offline, R.string.premium_feature_offline)
            PremiumFeatureItem(R.drawable.ic_feature_voice, R.string.premium_feature_voice)
            PremiumFeatureItem(R.drawable.ic_feature_camera, R.string.premium_feature_camera)
            PremiumFeatureItem(R.drawable.ic_feature_chat, R.string.premium_feature_chat)
            PremiumFeatureItem(R.drawable.ic_feature_no_ads, R.string.premium_feature_no_ads)
        }
    }
}
