package com.google.android.gms.ads;

/** Stand-in (stubs/) for the ad SDK's full-screen ad callbacks. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
