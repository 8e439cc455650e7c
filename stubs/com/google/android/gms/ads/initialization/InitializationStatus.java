package com.google.android.gms.ads.initialization;

/** Stand-in (stubs/) for the ad SDK's initialisation status. */
public final class InitializationStatus {
}
