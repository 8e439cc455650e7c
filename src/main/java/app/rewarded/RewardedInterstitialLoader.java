package app.rewarded;

import G0.g_2;

import android.content.Context;

import app.rewarded.b_2;

import com.google.android.gms.internal.ads.Vp;
import com.google.android.gms.internal.ads.to;

/**
 * Runnable that carries one load request so it can run off the caller's thread; all four values
 * are fixed at construction.
 */
public final class RewardedInterstitialLoader implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final g_2 request;
    public final b_2 callback;

    public RewardedInterstitialLoader(
            Context context,
            String adUnitId,
            g_2 request,
            b_2 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        g_2 request = this.request;
        b_2 callback = this.callback;

        try {
            Vp adLoader = new Vp(context, adUnitId);
            adLoader.d(request.a(), callback);
        } catch (IllegalStateException e) {
            to.c(context).b(e, "RewardedInterstitialAd.load");
        }
    }
}
