/*
 * Keeps at most one loaded full-screen ad in the Application object, so every screen shares it.
 * loadAppOpenAd fills the slot. showAppOpenAd empties the slot when the ad closes or fails to
 * show, then starts loading the next ad. The isLoadingAd flag and the null check on appOpenAd
 * together stop overlapping loads.
 */
package com.example.newuser.ganeshji;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// The Application: loads and shows the app-open ad
public class OpenAdsActivity extends Application {
    /**
     * FirstTest reads this field directly. Null means no ad is ready to show.
     */
    InterstitialAd appOpenAd;
    private boolean isLoadingAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    // Loads one app-open ad, unless one is loading or held
    public void loadAppOpenAd(Context context) {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        InterstitialAd.load(context, getString(R.string.App_Open_Id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the flag on failure lets a later call retry. Without it, no load would
                // ever start again.
                isLoadingAd = false;
                Log.d("OpenAdsActivity", loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(Object ad) {
                isLoadingAd = false;
                appOpenAd = (InterstitialAd) ad;
            }
        });
    }

    // Shows the held ad; the listener is told once it is gone, and the next ad is loaded
    public void showAppOpenAd(Activity activity, OnShowAdCompleteListener listener) {
        // With nothing to show, the caller still gets its callback at once, so its flow goes on,
        // and a load starts for next time.
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            loadAppOpenAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                listener.onShowAdComplete();
                loadAppOpenAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show is treated like a dismissal, so the slot is cleared and the
                // listener still runs.
                onAdDismissedFullScreenContent();
            }
        });
        appOpenAd.show(activity);
    }
}
