/*
 * Once the Mobile Ads SDK reports that initialization is complete, sets the manager's initialized
 * flag and logs the event. The reported status does not change this.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    public final AdsManagerImpl owner;

    public MobileAdsInitListener(AdsManagerImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        owner.mobileAdsInitialized = true;
        owner.logger.log("MobileAds initialized");
    }
}
