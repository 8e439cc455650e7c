package com.google.android.gms.ads.rewardedinterstitial;

/** Stand-in (stubs/) for the ad SDK's rewarded interstitial load callback: onAdLoaded() gets the ad. */
public abstract class RewardedInterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }
}
