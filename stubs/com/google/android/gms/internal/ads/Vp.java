package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Stand-in (stubs/) for the ad SDK's rewarded interstitial ad and its loader; the ad service is
 * not on these machines. A load is served on the main thread; one without an ad unit id throws.
 */
public class Vp {
    private final String adUnitId;

    public Vp(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void d(AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("The ad unit ID can not be empty.");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(this));
    }
}
