package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    public final PurchaseRequestState owner;

    public MobileAdsInitListener(PurchaseRequestState owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        owner.mobileAdsInitialized = true;
        owner.logger.log("MobileAds initialized");
    }
}
