package com.google.android.gms.internal.ads;

import G0.g_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.rewarded.b_2;

/**
 * Stand-in (stubs/) for the ad SDK's rewarded interstitial ad and its loader; the ad service is
 * not on these machines. A load is served on the main thread; one without an ad unit id throws.
 */
public class Vp {
    private final String adUnitId;

    public Vp(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void d(g_2 request, b_2 callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("The ad unit ID can not be empty.");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.b(this));
    }
}
