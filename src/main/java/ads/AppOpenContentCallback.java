/*
 * Resets the manager's app-open state when the full-screen ad is dismissed or fails to show, then
 * calls loadAd on the manager again.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AdsManagerImpl owner;

    public AppOpenContentCallback(AdsManagerImpl owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Both fields are cleared before loadAd runs, so the manager holds no ad and no showing
        // flag when loading restarts.
        owner.appOpenAd = null;
        owner.appOpenShowing = false;
        owner.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.appOpenAd = null;
        owner.appOpenShowing = false;
        owner.loadAd();
        owner.logger.log("[AppOpen] Failed to show");
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
