package ads;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadListener extends AdListener {
    public final MutableStateFlow callback;
    public final AdsManagerImpl owner;
    public final Destination destination;

    public AdLoadListener(MutableStateFlow callback, AdsManagerImpl owner) {
        super();
        this.callback = callback;
        this.owner = owner;
        this.destination = OnboardingDestination.INSTANCE;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        callback.setValue(null);
        owner.onLoadResult(destination, false);
    }
}
