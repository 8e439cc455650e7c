package com.google.android.gms.ads.initialization;

/** Stand-in (stubs/): told when the ad SDK has been initialised. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
