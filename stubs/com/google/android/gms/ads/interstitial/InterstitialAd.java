package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in (stubs/) for the ad SDK's full-screen (interstitial) ad; the ad service is not on these
 * machines. A load with an ad unit id is served on the main thread, one without fails; showing
 * reports the ad shown, then dismissed.
 */
public class InterstitialAd {
    private FullScreenContentCallback callbacks = new FullScreenContentCallback() {
    };

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("Missing ad unit id"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callbacks) {
        this.callbacks = callbacks;
    }

    public void show(Activity activity) {
        // Reports shown and then dismissed at once, showing nothing; the ad SDK reports dismissal
        // when the user closes the ad.
        callbacks.onAdShowedFullScreenContent();
        callbacks.onAdDismissedFullScreenContent();
    }
}
