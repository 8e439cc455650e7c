/*
 * Captures a context, ad unit id, request and rewarded interstitial load callback at construction,
 * so that the load can run later as a Runnable.
 */
package app.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.Vp;
import com.google.android.gms.internal.ads.to;

public final class RewardedInterstitialLoader implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final RewardedInterstitialAdLoadCallback callback;

    public RewardedInterstitialLoader(
            Context context,
            String adUnitId,
            AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // A new object is built on each run from the stored context and unit id, and one call
            // hands it a value taken from the request together with the callback.
            Vp adLoader = new Vp(context, adUnitId);
            adLoader.d(request.a(), callback);
        } catch (IllegalStateException e) {
            to.c(context).b(e, "RewardedInterstitialAd.load");
        }
    }
}
