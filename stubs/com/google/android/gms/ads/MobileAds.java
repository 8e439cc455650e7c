package com.google.android.gms.ads;

import M0.OnInitializationCompleteListener;
import M0.b_2;

import android.content.Context;

/** Stand-in (stubs/) for the ad SDK's entry point; there is nothing to set up on these machines. */
public final class MobileAds {
    public static void a(Context context) {
    }

    public static void b(Context context, OnInitializationCompleteListener listener) {
        listener.a(new b_2());
    }
}
