/*
 * Shows a titled page with a banner ad that is kept only until an in-app purchase is recorded, and
 * asks for a rating when the user backs out. onCreate reads the flags from shared preferences,
 * loads the ad while the "check" flag is still true, and opens the billing connection. Every
 * successful purchase, already-owned result or consumption clears that flag in the "payment"
 * preferences. Back presses go through onBackPressed, which shows the rate dialog while rateChoice
 * is 0. The dialog's buttons write rate1 and, depending on purchaseState, either start the in-app
 * review flow or open the store page, and the review result saved as key1 steers the next dialog.
 */
package com.example.newuser.ganeshji;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import billing.BillingClientStateListener;
import billing.ConsumeParams;
import billing.ConsumeResponseListener;
import billing.PurchasesUpdatedListener;

public class twoActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    private AdView bannerAd;
    /**
     * Mirrors the "check" boolean in the "payment" preferences: true until a purchase is
     * completed, already owned or consumed, and while it is true the banner ad is loaded.
     */
    boolean checkPending = true;
    String rateUrl = "https://play.google.com/store/apps/details?id=com.sendgroupsms.GanpatiGaneshPoojaBook";
    AlertDialog rateDialog;

    /**
     * Static and persisted as rate1 in "mypref1"; 0 makes a back press show the rate dialog, and
     * any other value lets the back press finish straight away.
     */
    static int rateChoice;


    /**
     * Persisted as key1 in "mypref1" and set from the review flow outcome; 0 makes the rate
     * buttons start the review flow, and any other value sends them to the store page.
     */
    static int purchaseState;
    int clickCount;
    private AdView bannerAdBottom;
    private AdView bannerAdTop;
    ImageView logoView;

    View dialogView;
    TextView titleText, messageText, subtitleText;
    ImageView iconImage, starImage;
    private BillingClient billingClient;
    SharedPreferences prefs;
    SharedPreferences ratePrefs;

    SharedPreferences datePrefs;
    SharedPreferences checkPrefs;
    String todayDate;
    String lastDate="date";
    SharedPreferences.Editor editor;

    private void loadBannerAd()
    {
        // Skipped once checkPending is false, so after a purchase no ad is requested at all.
        if (checkPending) {
            bannerAd = findViewById(R.id.adView);
            bannerAd.setVisibility(View.GONE); // Initially hide the ad
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAd.loadAd(adRequest);
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The view is revealed only after an ad arrives, so a failed load leaves it
                    // gone rather than showing an empty gap.
                    bannerAd.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private static void ignoreClick(View v) {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Code 0 is the library's OK result. The flag is cleared first so the relaunched activity
        // reads false and skips the ad, then the activity restarts itself with the same intent and
        // each purchase is consumed.
        if (billingResult.getResponseCode() == 0) {
            if (checkPending) {
                // Update SharedPreferences to indicate the purchase is complete
                SharedPreferences.Editor editor = checkPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                checkPending = false;
            }
            finish();
            startActivity(getIntent());
            for (Purchase purchase : purchases) {
                consumePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == 1) {
            // User canceled the purchase
        } else if (billingResult.getResponseCode() == 7) {
            // Code 7 means the item is already owned; only the flag is cleared, with no restart,
            // so an ad already shown stays until the next launch.
            if (checkPending) {
                // Handle the case where the user already owns the item
                SharedPreferences.Editor editor = checkPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                checkPending = false;
            }
        }
    }

    public  void setTodayDate()
    {
        // Stores the current date as two-digit day, two-digit month and four-digit year separated
        // by slashes, using the device's default time zone.
        todayDate=new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
    }
    private void openGiftsAndOffers(View view) {
        Intent intent2 = new Intent(this, GiftsAndOffers.class);
        startActivity(intent2);
    }
    private void onBackClick(View view) {
        onBackPressed();
    }

    void consumePurchase(Purchase purchase) {
        // Only purchases in state 1, the library's purchased state, are consumed; purchases in any
        // other state are skipped.
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    // A successful consumption also clears the flag, so a purchase found when
                    // billing connects removes the ad from the next launch.
                    if (billingResult.getResponseCode() == 0) {
                        // Purchase consumed successfully
                        if (checkPending) {
                            SharedPreferences.Editor editor = checkPrefs.edit();
                            editor.putBoolean("check", false);
                            editor.apply();
                            checkPending = false;
                        }
                    }
                }
            };
            billingClient.consumeAsync(consumeParams, listener);
        }
    }


    @Override
    public void onBackPressed() {
        lastDate=datePrefs.getString("date","date");

        // Example: a fresh install reads rate1 as 0, so the first back press shows the dialog;
        // once Remind later stores 7, later back presses just finish.
        if (rateChoice == 0) {
            showRateDialog();
        } else
            finish();

    }

    private void onRateUsClick(View view) {
        // While key1 is still 0, this starts the review flow instead of opening the store.
        // onPurchaseVerified finishes the activity once the launched flow completes, but if the
        // request itself fails the activity stays open.
        if (purchaseState == 0) {
            requestPurchaseCheck();
            rateDialog.dismiss();
        } else {
            // A nonzero rate1 means later back presses finish without showing the dialog again.
            rateChoice = 7;
            ratePrefs = getSharedPreferences("mypref1", MODE_PRIVATE);
            SharedPreferences.Editor editor = ratePrefs.edit();
            editor.putInt("rate1", rateChoice);
            editor.apply();
            rateDialog.dismiss();
            finish();
            // Redirect to Play Store
            Uri uri = Uri.parse(rateUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    private void onRateOkClick(View view) {
        // Behaves the same as the Rate us button, with the same key1 check.
        if (purchaseState == 0) {
            requestPurchaseCheck();
            rateDialog.dismiss();
        } else {
            rateChoice = 7;
            ratePrefs = getSharedPreferences("mypref1", MODE_PRIVATE);
            SharedPreferences.Editor editor = ratePrefs.edit();
            editor.putInt("rate1", rateChoice);
            editor.apply();
            rateDialog.dismiss();
            finish();
            // Redirect to Play Store
            Uri uri = Uri.parse(rateUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    private void onNoThanksClick(View view) {
        finish();
        // Storing 0 brings the dialog back on every later back press.
        rateChoice = 0;
        ratePrefs = getSharedPreferences("mypref1", MODE_PRIVATE);
        SharedPreferences.Editor editor = ratePrefs.edit();
        editor.putInt("rate1", rateChoice);
        editor.apply();
        rateDialog.dismiss();
    }

    private void onRemindLaterClick(View view) {
        // Stores 7, so the dialog is not shown again while this value stays in the preferences.
        rateChoice = 7;
        ratePrefs = getSharedPreferences("mypref1", MODE_PRIVATE);
        SharedPreferences.Editor editor = ratePrefs.edit();
        editor.putInt("rate1", rateChoice);
        editor.apply();
        rateDialog.dismiss();
        finish();
    }

    // Records whether the launched flow completed successfully
    private void onPurchaseVerified(Task<Void> task) {
        if (task.isSuccessful()) {
            // Both outcomes finish the activity; the saved key1 decides whether the next rate tap
            // reaches the store page (3) or retries the flow (0).
            purchaseState = 3;
            finish();
        } else {
            purchaseState = 0;
            finish();
        }
        ratePrefs = getSharedPreferences("mypref1", MODE_PRIVATE);
        SharedPreferences.Editor editor = ratePrefs.edit();
        editor.putInt("key1", purchaseState);
        editor.apply();
    }
    // Launches the flow with the requested info, or records the failure
    private void checkPurchaseStatus(ReviewManager reviewManager, Task<ReviewInfo> task
    ) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(twoActivity.this, task.getResult())
                    .addOnCompleteListener(this::onPurchaseVerified);
        } else {
            // A failed request stores 0 without finishing; the dialog is already dismissed, so the
            // user stays on this page.
            purchaseState = 0;
            ratePrefs = getSharedPreferences("mypref1", MODE_PRIVATE);
            SharedPreferences.Editor editor = ratePrefs.edit();
            editor.putInt("key1", purchaseState);
            editor.apply();
        }
    }


    // Method to show the rate dialog
    private void showRateDialog() {
        rateDialog = new AlertDialog.Builder(this).create();
        // The custom layout is set after show() so it replaces the content the dialog builds when
        // first shown, and setCancelable(false) forces a choice through one of the four buttons.
        rateDialog.show();
        rateDialog.setContentView(R.layout.rate_dialog_layout);
        rateDialog.setCancelable(false);
        rateDialog.setTitle("");

        LinearLayout rateButton = rateDialog.findViewById(R.id.rate_us);
        LinearLayout okButton = rateDialog.findViewById(R.id.rate_okay);
        LinearLayout noThanksButton = rateDialog.findViewById(R.id.no_thanks);
        LinearLayout remindLaterButton = rateDialog.findViewById(R.id.remind_later);

        rateButton.setOnClickListener(this::onRateUsClick);
        okButton.setOnClickListener(this::onRateOkClick);
        noThanksButton.setOnClickListener(this::onNoThanksClick);
        remindLaterButton.setOnClickListener(this::onRemindLaterClick);
    }

    // Connect to Google Play Billing
    private void connectBilling() {
        // setListener(this) routes purchase updates to onPurchasesUpdated, and the client must
        // exist before any billing callback reaches consumePurchase.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only a successful setup (code 0) queries existing purchases; a failed setup or a
                // disconnect leaves the flag unchanged.
                if (billingResult.getResponseCode() == 0) {
                    onBillingConnected();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    // Consumes the in-app purchases that the store already holds for the app
    private void onBillingConnected() {
        // Each purchase returned for the "inapp" type goes through consumePurchase, which clears
        // the flag when consumption succeeds.
        billingClient.queryPurchasesAsync("inapp", (billingResult, purchases) -> {
            for (Purchase purchase : purchases) {
                consumePurchase(purchase);
            }
        });
    }

    // Starts the in-app review flow
    private void requestPurchaseCheck() {
        // The request's result is passed to checkPurchaseStatus, which launches the flow on
        // success and stores key1.
        ReviewManager reviewManager = new ReviewManager(this);
        reviewManager.requestReviewFlow()
                .addOnCompleteListener(task -> checkPurchaseStatus(reviewManager, task));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);

        checkPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // The defaults are check true, rate1 0 and key1 0, so a fresh install shows the ad and
        // later offers the rate dialog that starts the review flow.
        checkPending = checkPrefs.getBoolean("check", true);
        prefs = getSharedPreferences("mypref1", MODE_PRIVATE);
        rateChoice = prefs.getInt("rate1", 0);
        purchaseState = prefs.getInt("key1", 0);
        datePrefs = getSharedPreferences("date", MODE_PRIVATE);

        titleText = findViewById(R.id.title_text);
        // The title comes from MainActivity.titles at the index passed as the "key" extra, or 0
        // when the extra is absent; an index outside the array throws.
        titleText.setText(MainActivity.titles[getIntent().getIntExtra("key", 0)]);

        // Preferences are read before this call so loadBannerAd sees the stored checkPending.
        loadBannerAd();
        connectBilling();
        findViewById(R.id.back_button).setOnClickListener(this::onBackClick);
        findViewById(R.id.gifts_button).setOnClickListener(this::openGiftsAndOffers);
    }
}
