package ads;

import flow.Awaitable;
import flow.AwaitableTask;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadListener extends AdListener {
    public final Awaitable callback;
    public final PurchaseRequestState owner;
    public final Destination destination;

    public AdLoadListener(Awaitable callback, PurchaseRequestState owner) {
        super();
        this.callback = callback;
        this.owner = owner;
        this.destination = OnboardingDestination.INSTANCE;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        ((AwaitableTask) callback).resume(null);
        owner.onLoadResult(destination, false);
    }
}
