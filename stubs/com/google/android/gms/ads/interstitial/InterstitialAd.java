// Stand-in for Google Mobile Ads (AdMob): the interstitial ad. It never loads one: each load
// reports "no fill" on the main thread, as the service does when it has no ad to show.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad to show (ads are a stand-in).", "com.google.android.gms.ads")));
    }
}
