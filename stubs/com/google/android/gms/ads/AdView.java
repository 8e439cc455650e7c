package com.google.android.gms.ads;

import G0.d_2;
import G0.g_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in (stubs/) for the ad SDK's banner view; the ad service is not on these machines. A load
 * is served on the main thread and reported to the listener; the view shows its background.
 */
public class AdView extends View {
    private d_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(d_2 listener) {
        this.listener = listener;
    }

    public void b(g_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.k();
            }
        });
    }

    /** Destroy: no callbacks after it. */
    public void a() {
        listener = null;
    }

    /** Pause: the stand-in has no refresh to pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
