package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in (stubs/) for the ad SDK's entry point; there is nothing to set up on these machines. */
public final class MobileAds {
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before returning; the ad SDK calls back once its set-up has finished.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
