/*
 * Robolectric tests for MainActivity: its title list, where each row opens a detail screen or a
 * share, gifts or contact action; its header icons; the remove-ads purchase and how it writes the
 * payment check flag; back navigation; and the adState chosen in onStart. row and clickRow create
 * and bind a holder by hand through the adapter, so any position can be checked without scrolling.
 */
package com.example.newuser.ganeshji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SharedPreferences payment;
    private MainActivity activity;

    @Before
    public void start() {
        // Tests read check with a default of true, so a value that was never written counts as ads
        // still on.
        payment = RuntimeEnvironment.getApplication().getSharedPreferences("payment", 0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private MainActivity.TitleAdapter.ItemViewHolder row(int position) {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        MainActivity.TitleAdapter adapter = (MainActivity.TitleAdapter) list.getAdapter();
        // Creates a fresh holder on each call with a throwaway FrameLayout parent. Nothing is
        // attached to the list.
        MainActivity.TitleAdapter.ItemViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private Intent clickRow(int position) {
        row(position).rowLayout.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsEveryTitleWithItsIconAndAlternatingRowColours() {
        // The click tests below show row 51 still opening a detail screen, and rows 52, 53 and 54
        // being share, gifts and contact.
        assertEquals(55, ((RecyclerView) activity.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
        MainActivity.TitleAdapter.ItemViewHolder first = row(0);
        assertEquals(MainActivity.titles[0], first.titleText.getText().toString());
        // Icons are checked by the resource id their drawable was created from.
        assertEquals(2131165337, shadowOf(first.iconImage.getDrawable()).getCreatedFromResId());
        MainActivity.TitleAdapter.ItemViewHolder contact = row(54);
        assertEquals("Contact Us", contact.titleText.getText().toString());
        assertEquals(2131165305, shadowOf(contact.iconImage.getDrawable()).getCreatedFromResId());
        // Rows 0 and 1 get different solid backgrounds, the alternation the test name refers to.
        assertEquals(0xFFFAF8FD, ((ColorDrawable) first.rowLayout.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) row(1).rowLayout.getBackground()).getColor());
    }

    @Test
    public void titleRowsOpenTheirDetail() {
        Intent intent = clickRow(51);
        assertEquals(twoActivity.class.getName(), intent.getComponent().getClassName());
        // The row position travels in the int extra key. The -1 is only the test's fallback.
        assertEquals(51, intent.getIntExtra("key", -1));
    }

    @Test
    public void shareRowOpensAShareChooser() {
        Intent chooser = clickRow(52);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent itself is wrapped in the chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("श्री गणेश उपासना संग्रह", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void giftsRowOpensGiftsAndOffers() {
        Intent intent = clickRow(53);
        assertEquals(GiftsAndOffers.class.getName(), intent.getComponent().getClassName());
        GiftsAndOffers gifts = Robolectric.buildActivity(GiftsAndOffers.class, intent).setup().get();
        assertEquals("Gifts and Offers", ((TextView) shadowOf(gifts).getContentView()).getText().toString());
    }

    @Test
    public void contactRowOpensAMailChooserAndIgnoresAMissingMailApp() {
        Intent chooser = clickRow(54);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@vendor.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // From here on, unresolvable intents throw, so the second click must neither crash nor
        // close the screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        clickRow(54);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutIconOpensAboutus() {
        activity.findViewById(R.id.aboutus).performClick();
        assertEquals(Aboutus.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeAdsLaunchesTheFlowOnlyOnceDetailsArriveAndABuyStopsAdsRestartsAndConsumes() {
        // The activity is built with create only. The first click must not launch the purchase, so
        // check stays true; only the second click, after the looper has run, buys.
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
        BillingClient.answerNextFlowForTest(BillingClient.BillingResponseCode.OK);
        activity.findViewById(R.id.removeAds).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(payment.getBoolean("check", true));

        activity.findViewById(R.id.removeAds).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(payment.getBoolean("check", true));
        // A fresh purchase is expected to finish this screen and start a new MainActivity.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A new client's query finds no held in-app purchase, showing the bought item was
        // consumed.
        List<Purchase> held = new ArrayList<>();
        BillingClient.newBuilder(activity).build()
                .queryPurchasesAsync("inapp", (result, purchases) -> held.addAll(purchases));
        ShadowLooper.idleMainLooper();
        assertTrue(held.isEmpty());
    }

    @Test
    public void unpaidFlowKeepsAds() {
        // The looper is idled first so setup work finishes. With no flow answer set, check stays
        // true and the screen stays open.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.removeAds).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(payment.getBoolean("check", true));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void alreadyOwnedRemoveAdsStopsAds() {
        ShadowLooper.idleMainLooper();
        // An already-owned answer also turns check false, but unlike a new purchase the screen
        // stays open.
        BillingClient.answerNextFlowForTest(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED);
        activity.findViewById(R.id.removeAds).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(payment.getBoolean("check", true));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOpensFirstAndClosesTheList() {
        activity.onBackPressed();
        assertEquals(First.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onStartShowsAdsOnlyWhenNotBoughtAndOnline() {
        // adState is checked only as a number: 0 after setup, then 2 after onStart with check
        // false. The offline step below shows that onStart with check true and no network leaves
        // it at 2.
        assertEquals(0, activity.adState);
        payment.edit().putBoolean("check", false).commit();
        activity.onStart();
        assertEquals(2, activity.adState);
        payment.edit().putBoolean("check", true).commit();
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow simulates being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.onStart();
        assertEquals(2, activity.adState);
    }
}
