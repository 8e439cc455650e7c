package com.google.android.gms.ads;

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
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Every load reports loaded; the ad SDK can report a failure to load instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** No callbacks after it. */
    public void destroy() {
        listener = null;
    }

    /** The stand-in has no refresh to pause. */
    public void pause() {
    }

    public void resume() {
    }
}
