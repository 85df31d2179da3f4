package app.premium;

import transitions.TransitionSpec;

public abstract class PremiumConstants {
    // Shared wrapper around PremiumScreenContent.
    public static final TransitionSpec defaultConfig = new TransitionSpec(PremiumScreenContent.INSTANCE, false, 1411827615);
}
