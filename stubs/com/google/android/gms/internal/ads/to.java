package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in (stubs/) for the ad SDK's error reporter: errors go to the log. */
public final class to {
    public static to c(Context context) {
        return new to();
    }

    public void b(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
