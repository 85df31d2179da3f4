/*
 * Holds one shared composable lambda built from PremiumScreenContent's features, with a fixed key
 * and tracking turned off.
 */
package app.premium;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PremiumConstants {
    // Shared wrapper around PremiumScreenContent.
    public static final ComposableLambdaImpl features = new ComposableLambdaImpl(1411827615, false, PremiumScreenContent.INSTANCE.getFeatures());
}
