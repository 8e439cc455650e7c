/*
 * Robolectric tests for two public helpers. ThreadLocalRandomProvider must hand back the calling
 * thread's ThreadLocalRandom. RewardedInterstitialLoader must pass a loaded ad to its callback, or
 * on failure log under the Ads tag with the throwable. Each loader run idles the main looper, so
 * anything the loader posted has run before the asserts.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.random.ThreadLocalRandomProvider;
import app.rewarded.RewardedInterstitialLoader;

import com.google.android.gms.internal.ads.Vp;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    /**
     * Collects every ad the callback receives. An empty list means no ad was loaded.
     */
    private final List<Object> loaded = new ArrayList<>();
    private final RewardedInterstitialAdLoadCallback callback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(Object ad) {
            loaded.add(ad);
        }
    };

    private void run(String adUnitId) {
        Context context = RuntimeEnvironment.getApplication();
        new RewardedInterstitialLoader(context, adUnitId, new AdRequest.Builder().build(), callback).run();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void randomProviderGivesTheCallingThreadsRandom() {
        // assertSame checks identity, so a provider that returned a new Random would fail here.
        assertSame(ThreadLocalRandom.current(), new ThreadLocalRandomProvider().getImpl());
    }

    @Test
    public void rewardedLoaderHandsTheLoadedAdToItsCallback() {
        run("ca-app-pub-0000000000000000/1000000003");
        assertEquals(1, loaded.size());
        assertTrue(loaded.get(0) instanceof Vp);
    }

    @Test
    public void rewardedLoaderReportsALoaderError() {
        // An empty ad unit id drives the failure path: no ad reaches the callback, and the first
        // Ads log entry carries the exception.
        run("");
        assertTrue(loaded.isEmpty());
        ShadowLog.LogItem report = ShadowLog.getLogsForTag("Ads").get(0);
        assertEquals("RewardedInterstitialAd.load", report.msg);
        assertTrue(report.throwable instanceof IllegalStateException);
    }
}
