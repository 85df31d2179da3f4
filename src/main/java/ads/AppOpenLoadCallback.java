/*
 * Handles app-open load results by storing the ad on success, then reporting the outcome for the
 * open destination and logging it.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdsManagerImpl owner;

    public AppOpenLoadCallback(AdsManagerImpl owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.onLoadResult(OpenDestination.INSTANCE, false);
        owner.logger.log("[AppOpen] Failed to load");
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // The ad is stored before onLoadResult runs, so the manager already holds it when told the
        // load succeeded.
        owner.appOpenAd = ad;
        owner.onLoadResult(OpenDestination.INSTANCE, true);
        owner.logger.log("[AppOpen] Loaded");
    }
}
