/*
 * Robolectric tests for twoActivity, opened with a row index in the key extra. They cover the
 * title it shows, whether its banner appears, the rating dialog raised on leaving, and what it
 * does with an owned purchase when it opens. The payment file holds the ads flag, and mypref1
 * holds rate1 and key1. open builds the screen and idles the looper so its start-up work has
 * finished.
 */
package com.example.newuser.ganeshji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class twoActivityTest {
    private SharedPreferences payment;
    private SharedPreferences rate;

    @Before
    public void prefs() {
        payment = RuntimeEnvironment.getApplication().getSharedPreferences("payment", 0);
        rate = RuntimeEnvironment.getApplication().getSharedPreferences("mypref1", 0);
    }

    private twoActivity open(int row) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), twoActivity.class).putExtra("key", row);
        twoActivity activity = Robolectric.buildActivity(twoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Clicks a view by id inside the latest dialog, after checking that the dialog is on screen.
     */
    private static void choose(int choice) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(choice).performClick();
    }

    @Test
    public void showsTheSelectedRowAndItsBanner() {
        twoActivity activity = open(5);
        assertEquals(MainActivity.titles[5], ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void removeAdsBoughtShowsNoBanner() {
        payment.edit().putBoolean("check", false).commit();
        assertEquals(View.GONE, open(5).findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void backAfterRatingCloses() {
        // With rate1 already at 7, as remind later leaves it, back finishes without any dialog.
        rate.edit().putInt("rate1", 7).commit();
        twoActivity activity = open(0);
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noThanksClosesAndAsksAgainNextTime() {
        twoActivity activity = open(0);
        activity.onBackPressed();
        choose(R.id.no_thanks);
        // No thanks stores 0, so the next back asks again, unlike the 7 that backAfterRatingCloses
        // starts from.
        assertEquals(0, rate.getInt("rate1", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void remindLaterClosesAndStopsAsking() {
        twoActivity activity = open(0);
        activity.onBackPressed();
        choose(R.id.remind_later);
        assertEquals(7, rate.getInt("rate1", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsRunsTheReviewFlowAndStoresItsResult() {
        twoActivity activity = open(0);
        activity.onBackPressed();
        choose(R.id.rate_us);
        ShadowLooper.idleMainLooper();
        // The test expects key1 to hold 3 once the review flow's callbacks have run on the looper.
        assertEquals(3, rate.getInt("key1", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void okAfterAReviewOpensTheStorePage() {
        // Starting with key1 at 3, as a finished review leaves it, the OK button must exist.
        // Choosing it sets rate1 to 7 and opens the rateUrl page.
        rate.edit().putInt("key1", 3).commit();
        twoActivity activity = open(0);
        activity.onBackPressed();
        choose(R.id.rate_okay);
        assertEquals(7, rate.getInt("rate1", -1));
        assertTrue(activity.isFinishing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.rateUrl, store.getDataString());
    }

    @Test
    public void giftsControlOpensGiftsAndOffers() {
        twoActivity activity = open(0);
        activity.findViewById(R.id.gifts_button).performClick();
        assertEquals(GiftsAndOffers.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void connectingConsumesAnOwnedPurchaseAndStopsAds() {
        // An owned purchase is set up before the screen opens. Merely opening it is expected to
        // turn check false.
        BillingClient.ownForTest();
        open(0);
        assertFalse(payment.getBoolean("check", true));
    }
}
