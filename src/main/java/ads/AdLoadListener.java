/*
 * Reacts to a failed ad load by clearing the shared state flow and reporting a failed result to
 * the manager for the onboarding destination.
 */
package ads;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadListener extends AdListener {
    public final MutableStateFlow holder;
    public final AdsManagerImpl owner;
    public final Destination destination;

    public AdLoadListener(MutableStateFlow holder, AdsManagerImpl owner) {
        super();
        this.holder = holder;
        this.owner = owner;
        this.destination = OnboardingDestination.INSTANCE;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The flow is emptied before the manager is told, so no ad is held when onLoadResult runs.
        holder.setValue(null);
        owner.onLoadResult(destination, false);
    }
}
