package T0;

import G0.g_2;
import G0.k_2;
import G0.l_2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in (stubs/) for the ad SDK's full-screen (interstitial) ad; the ad service is not on these
 * machines. A load with an ad unit id is served on the main thread, one without fails; showing
 * reports the ad shown, then dismissed.
 */
public class a_2 {
    private k_2 callbacks = new k_2() {
    };

    public static void b(Context context, String adUnitId, g_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(new l_2("Missing ad unit id"));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void c(k_2 callbacks) {
        this.callbacks = callbacks;
    }

    public void e(Activity activity) {
        callbacks.e();
        callbacks.b();
    }
}
