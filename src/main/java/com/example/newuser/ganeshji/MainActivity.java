/*
 * Shows a scrolling list of titles with icons, opens a detail screen for most rows, and sells a
 * single in-app item through the Android billing library. onCreate starts the billing connection,
 * loads the saved purchase flag from the "payment" preferences, and fills a RecyclerView through
 * the inner TitleAdapter, whose row taps go to openItem. Once billing setup succeeds,
 * querySkuDetails replaces the remove-ads button's listener with one that launches the purchase
 * flow. Results come back to onPurchasesUpdated, which records the purchase, restarts the activity
 * and passes each bought item to handlePurchase for consumption. The static purchaseCheckPending
 * mirrors the stored "check" flag, so the preference is written at most once until it is reloaded
 * in onCreate or onStart.
 */
package com.example.newuser.ganeshji;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import billing.BillingClientStateListener;
import billing.ConsumeParams;
import billing.ConsumeResponseListener;
import billing.PurchasesUpdatedListener;
import billing.SkuDetailsResponseListener;

/**
 * Registers itself as the billing client's purchase listener in setupBillingClient, so every
 * purchase result arrives in onPurchasesUpdated on whichever instance built the client.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener
{
    ImageView aboutButton;
    /**
     * Gets a do-nothing click listener in onCreate, and gets the purchase-launching listener only
     * after SKU details load successfully.
     */
    ImageView removeAdsButton;
    /**
     * The "payment" preferences file. Its "check" key reads as true by default and is set to false
     * once a purchase is confirmed. It is assigned in onCreate and again in onStart, and the
     * billing callbacks read it, assuming it is already set.
     */
    SharedPreferences prefs;
    /**
     * Set only in onStart: 0 while no purchase is recorded and a network is present, otherwise 2.
     * No other value is assigned in this class.
     */
    int adState = 0;
    RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    /**
     * Built once per onCreate. The same client serves the SKU query, the purchase flow and the
     * consume calls.
     */
    private BillingClient billingClient;
    /**
     * Row labels in display order, 55 entries. The row index is also the "key" extra for rows 0 to
     * 51, while index 52 is the share row, 53 "Gifts and Offers" and 54 "Contact Us". Inserting or
     * removing an entry shifts every later row's action, and its icon in iconIds must move with
     * it.
     */
    static String[] titles = { "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u091c\u0940 \u0915\u0940 \u0906\u0930\u0924\u0940",
            "\u0936\u094d\u0930\u0940 \u0917\u094c\u0930\u0940 \u0928\u0902\u0926\u0928 \u0915\u0940 \u0906\u0930\u0924\u0940",
            "\u0936\u094d\u0930\u0940 \u0917\u091c\u092c\u0926\u0928 \u0935\u093f\u0928\u093e\u092f\u0915 \u0915\u0940 \u0906\u0930\u0924\u0940",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u0938\u094d\u0924\u0941\u0924\u093f - 1",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u0938\u094d\u0924\u0941\u0924\u093f - 2",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u091a\u093e\u0932\u0940\u0938\u093e",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0915\u0940 \u0915\u0925\u093e",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924 \u0915\u0925\u093e ",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u0915\u0935\u091a",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u0935\u0902\u0926\u0928\u093e",
            "\u0936\u094d\u0930\u0940 \u092d\u0917\u0935\u093e\u0928 \u0917\u0923\u0947\u0936 \u091c\u0940 \u0915\u0947 \u092e\u0902\u0924\u094d\u0930",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u092a\u0924\u093f \u091c\u0940 \u0915\u0947 108 \u0928\u093e\u092e \u0914\u0930 \u0909\u0928\u0915\u0947 \u0905\u0930\u094d\u0925",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u092a\u0924\u093f \u091c\u0940 \u0915\u0947 108 \u0928\u093e\u092e \u0915\u0947 \u092e\u0902\u0924\u094d\u0930",
            "\u092d\u0917\u0935\u093e\u0928 \u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u091c\u0940 \u0915\u0947 8 \u0905\u0935\u0924\u093e\u0930",
            "\u0930\u094b\u091a\u0915 \u0915\u0925\u093e\u090f\u0902: \u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936\u091c\u0940 \u0915\u093e \u0935\u093f\u0935\u093e\u0939",
            "\u0930\u094b\u091a\u0915 \u0915\u0925\u093e\u090f\u0902: \u0915\u0948\u0938\u0947 \u092c\u0928\u0947 \u092a\u093e\u0924\u093e\u0932 \u0932\u094b\u0915 \u0915\u0947 \u0930\u093e\u091c\u093e",
            "\u0930\u094b\u091a\u0915 \u0915\u0925\u093e\u090f\u0902: \u0915\u093f\u0938\u0928\u0947 \u0926\u093f\u090f \u0936\u094d\u0930\u0940 \u0917\u0923\u092a\u0924\u093f \u0915\u094b \u0909\u0928\u0915\u0947 \u0939\u0925\u093f\u092f\u093e\u0930?",
            "\u0930\u094b\u091a\u0915 \u0915\u0925\u093e\u090f\u0902: \u091c\u092c \u0936\u094d\u0930\u0940 \u0917\u0923\u092a\u0924\u093f \u0928\u0947 \u091a\u0941\u0930\u093e\u092f\u093e \u090b\u0937\u093f \u0917\u094c\u0924\u092e \u0915\u0940 \u0930\u0938\u094b\u0908 \u0938\u0947 \u092d\u094b\u091c\u0928",
            "\u0930\u094b\u091a\u0915 \u0915\u0925\u093e\u090f\u0902: \u091c\u092c \u0936\u094d\u0930\u0940 \u0917\u0923\u092a\u0924\u093f \u0928\u0947 \u0915\u093f\u092f\u093e \u0938\u093e\u0930\u0947 \u0926\u0947\u0935\u0924\u093e\u0913\u0902 \u0915\u094b \u092f\u091c\u094d\u091e \u092e\u0947\u0902 \u0928\u093f\u092e\u0902\u0924\u094d\u0930\u093f\u0924",
            "\u0930\u094b\u091a\u0915 \u0915\u0925\u093e\u090f\u0902: \u0915\u0948\u0938\u0947 \u090f\u0915\u0926\u0902\u0924 \u0939\u094b \u0917\u090f \u092d\u0917\u0935\u093e\u0928 \u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936?",
            "\u0930\u094b\u091a\u0915 \u0915\u0925\u093e\u090f\u0902: \u091c\u092c \u0936\u0928\u093f \u0928\u0947 \u0926\u0947\u0916\u093e \u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u0915\u094b",
            "\u0917\u0923\u0947\u0936 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u0939\u0930 \u092e\u093e\u0939 \u0906\u0928\u0947 \u0935\u093e\u0932\u0940 \u0917\u0923\u0947\u0936 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0915\u0947 \u0935\u094d\u0930\u0924",
            "\u092e\u093e\u0918 \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u092b\u093e\u0932\u094d\u0917\u0941\u0928 \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u091a\u0948\u0924\u094d\u0930 \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u0935\u0948\u0936\u093e\u0916 \u0915\u0943\u0937\u094d\u0923 \u092a\u0915\u094d\u0937 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924 (\u0905\u0902\u0917\u093e\u0930\u0915\u0940 \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924)",
            "\u091c\u094d\u092f\u0947\u0937\u094d\u0920 \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u0906\u0937\u093e\u095d \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u0936\u094d\u0930\u093e\u0935\u0923 \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u092d\u093e\u0926\u094d\u0930\u092a\u0926 \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u0906\u0936\u094d\u0935\u093f\u0928 \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u0915\u093e\u0930\u094d\u0924\u093f\u0915 \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u092e\u093e\u0930\u094d\u0917\u0936\u0940\u0930\u094d\u0937 \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u092a\u094c\u0937 \u0938\u0902\u0915\u0937\u094d\u091f\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u0935\u093f\u0928\u093e\u092f\u0915\u0940 \u0917\u0923\u0947\u0936 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u0905\u0902\u0917\u093e\u0930\u0915\u0940 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0935\u094d\u0930\u0924",
            "\u0938\u0915\u091f \u091a\u094c\u0925 \u0935\u094d\u0930\u0924",
            "\u0915\u0930\u0935\u093e \u091a\u094c\u0925 \u0935\u094d\u0930\u0924",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u0917\u0940\u0924\u093e - \u091c\u092c \u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u0928\u0947 \u0926\u093f\u092f\u093e \u0930\u093e\u091c\u093e \u0935\u0930\u0947\u0923\u094d\u092f \u0915\u094b \u0917\u0940\u0924\u093e \u0915\u093e \u091c\u094d\u091e\u093e\u0928",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u0917\u0940\u0924\u093e",
            "\u0917\u0923\u0947\u0936 \u0917\u0940\u0924\u093e \u0915\u0940 \u092e\u0941\u0916\u094d\u092f \u092c\u093e\u0924\u0947\u0902",
            "10 \u0926\u093f\u0928 \u0915\u094d\u092f\u094b\u0902 \u092e\u0928\u093e\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0902 \u0917\u0923\u0947\u0936\u094b\u0924\u094d\u0938\u0935, \u0926\u0947\u0936 \u0915\u0940 \u0906\u095b\u093e\u0926\u0940 \u0938\u0947 \u091c\u0941\u095c\u093e \u0939\u0948 \u0915\u093e\u0930\u0923",
            "\u092a\u094c\u0930\u093e\u0923\u093f\u0915 \u0915\u0925\u093e \u2013 \u0917\u0923\u0947\u0936 \u091a\u0924\u0941\u0930\u094d\u0925\u0940 \u0915\u094b \u0915\u094d\u092f\u094b\u0902 \u0928\u0939\u0940\u0902 \u0915\u0930\u0928\u0947 \u091a\u093e\u0939\u093f\u090f \u091a\u0902\u0926\u094d\u0930 \u0926\u0930\u094d\u0936\u0928?",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u0926\u094d\u0935\u093e\u0926\u0936 \u0928\u093e\u092e \u0938\u094d\u0924\u094b\u0924\u094d\u0930",
            "\u0917\u0923\u0947\u0936 \u091c\u0940 \u0915\u093e \u0905\u0938\u0932\u0940 \u092e\u0938\u094d\u0924\u0915 \u0915\u091f\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u0915\u0939\u093e\u0902 \u0917\u092f\u093e",
            "\u0909\u091a\u094d\u091a\u0940 \u092a\u093f\u0932\u094d\u0932\u092f\u093e\u0930 \u092e\u0902\u0926\u093f\u0930- \u092e\u093e\u0928\u094d\u092f\u0924\u093e \u0939\u0948 \u0915\u0940 \u092f\u0939\u093e\u0902 \u0935\u093f\u092d\u0940\u0937\u0923 \u0928\u0947 \u0915\u093f\u092f\u093e \u0925\u093e \u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u092a\u0930 \u0935\u093e\u0930, \u091c\u093e\u0928\u093f\u090f \u0915\u094d\u092f\u094b\u0902",
            "\u091c\u093e\u0928\u093f\u090f \u0936\u094d\u0930\u0940\u0917\u0923\u0947\u0936 \u0915\u0940 \u0935\u094b \u0917\u0941\u092a\u094d\u0924 \u0935 \u0930\u094b\u091a\u0915 \u092c\u093e\u0924\u0947\u0902 \u091c\u094b \u092c\u0939\u0941\u0924 \u0915\u092e \u0932\u094b\u0917 \u091c\u093e\u0928\u0924\u0947 \u0939\u0948\u0902",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u0915\u0947 \u0930\u0942\u092a \u0915\u093e \u0935\u0930\u094d\u0923\u0928 \u0907\u0938 \u092a\u094d\u0930\u0915\u093e\u0930 \u0939\u0948",
            "\u091a\u0942\u0939\u093e \u0915\u0948\u0938\u0947 \u092c\u0928\u093e \u0917\u0923\u092a\u0924\u093f \u091c\u0940 \u0915\u093e \u0935\u093e\u0939\u0928",
            "\u0924\u0941\u0932\u0938\u0940 \u0917\u0923\u0947\u0936 \u0915\u0925\u093e, \u091c\u092c \u0917\u0923\u0947\u0936 \u0928\u0947 \u0926\u093f\u092f\u093e \u0924\u0941\u0932\u0938\u0940 \u0915\u094b \u0935\u0943\u0915\u094d\u0937 \u0939\u094b\u0928\u0947 \u0915\u093e \u0936\u094d\u0930\u093e\u092a",
            "\u0917\u0923\u0947\u0936 \u091c\u0940 \u0915\u0947 \u091c\u0940\u0935\u0928 \u0938\u0947 \u091c\u0941\u0921\u093c\u0940 \u0915\u0941\u091b \u0916\u093e\u0938 \u0915\u0925\u093e\u090f\u0902",
            "\u0910\u092a \u0936\u0947\u092f\u0930 \u0915\u0930\u0947\u0902", "Gifts and Offers", "Contact Us" };
    // Drawable resource id shown next to each title
    Integer[] iconIds = { 2131165337, 2131165342, 2131165341, 2131165332, 2131165331,
            2131165339, 2131165338, 2131165324, 2131165336, 2131165340,
            2131165337, 2131165342, 2131165341, 2131165332, 2131165331,
            2131165339, 2131165338, 2131165324, 2131165336, 2131165340,
            2131165337, 2131165342, 2131165341, 2131165332, 2131165331,
            2131165339, 2131165338, 2131165324, 2131165336, 2131165340,
            2131165337, 2131165342, 2131165341, 2131165332, 2131165331,
            2131165339, 2131165338, 2131165324, 2131165336, 2131165340,
            2131165337, 2131165342, 2131165341, 2131165332, 2131165331,
            2131165339, 2131165338, 2131165324, 2131165336, 2131165340,
            2131165337, 2131165342, 2131165385, 2131165364, 2131165305 };
    /**
     * Static, so it survives across instances of this activity within the process. openItem
     * advances it one step per tap on rows 0 to 51, and nothing in this class lowers it again.
     */
    static int clickCount = 0;
    /**
     * True while no purchase is recorded, mirroring the "check" preference. Because it is static,
     * every instance shares it, including the one relaunched after a purchase. Each write path
     * stores false and then clears this flag, so the preference is written once.
     */
    static boolean purchaseCheckPending = true;


    // Checks whether a network connection is currently active
    private boolean isNetworkAvailable() {
        // getSystemService returns Object, hence the cast to the platform ConnectivityManager.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Any non-null active network counts as available. NetworkInfo.isConnected is not
        // consulted, and with no active network (for example airplane mode) this gives false.
        return activeNetworkInfo != null;
    }

    //----------------------------------Setup Billing Client -------------------------------
    private void setupBillingClient() {
        // setListener(this) routes all purchase results to onPurchasesUpdated. Pending purchases
        // are enabled so that deferred payments are delivered with state PENDING instead of being
        // refused.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // startConnection returns at once and reports through this listener later. Billing
        // callbacks arrive on the main thread, so they cannot run before onCreate finishes
        // assigning removeAdsButton and prefs.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            // Any response other than OK skips the SKU query entirely, which leaves the remove-ads
            // button with its onCreate listener.
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                }
            }
        });
    }

    //----------------------------------Setup Billing Client Finished -------------------------------

    //----------------------------------Handle Payment -------------------------------
    void handlePurchase(Purchase purchase) {
        // Only PURCHASED items are consumed. A PENDING purchase is skipped here, and nothing is
        // stored for it.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Consuming by purchase token uses up the one-time item, so the same SKU can be bought
            // again. The stored "check" flag, not ownership, is what marks the user as having
            // paid.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            // The anonymous listener captures this activity, so the prefs it writes belong to the
            // instance that started the consume.
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(@NonNull BillingResult billingResult, @Nullable String s) {
                    // 0 is the OK response code. The second test keeps the preference from being
                    // rewritten when onPurchasesUpdated has already stored the purchase. That is
                    // the usual order, because that method writes before it calls handlePurchase.
                    if (billingResult.getResponseCode() == 0 && purchaseCheckPending) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("check", false);
                        editor.apply();
                        purchaseCheckPending = false;
                    }
                }
            };
            // Runs asynchronously. The listener fires once the result returns, which can be after
            // this activity has been finished and replaced.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }
    //----------------------------------Handle Payment Finished-------------------------------

    //----------------------------------Buy Premium -------------------------------

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // An OK code with a null list falls through to the other branches, matches neither and is
        // ignored.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Scans every purchase, so one PURCHASED entry among PENDING ones is enough to record
            // the purchase.
            boolean purchased = false;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased = true;
                }
            }
            // Example: on a first purchase with stored "check" true, purchased and pending are
            // both true, so false is written and the static flag cleared. A repeat callback in the
            // same process then skips the write.
            if (purchased && purchaseCheckPending) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                purchaseCheckPending = false;
            }
            // Relaunches this activity with its original intent, so the new instance's onStart
            // reads the updated flag. apply() updates the in-memory preferences at once, so the
            // new instance sees false even before the disk write finishes.
            finish();
            startActivity(getIntent());
            // Still runs after finish(), which only schedules teardown. Each purchase is handed to
            // handlePurchase, using the client and prefs held by this finishing instance.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Nothing to do when the user cancels the purchase flow.

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The store reports the item as already owned. The purchase is recorded the same way
            // as a fresh one, but the activity is not relaunched and nothing is consumed.
            if (purchaseCheckPending) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                purchaseCheckPending = false;
            }
        }
    }

    /**
     * Asks the billing service for details of the single in-app SKU "stop.ads", and only a
     * successful reply arms the remove-ads button. It is called from onBillingSetupFinished, so
     * billingClient is connected by then.
     */
    public void querySkuDetails() {

        // Holds a single SKU. Querying more would also require the click handler to choose among
        // the details instead of always taking index 0.
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // "inapp" selects one-time products rather than subscriptions. The SKU string has to match
        // the product id configured in the store, or the reply list comes back without it.
        params.setSkusList(skuList).setType("inapp");
        // The reply arrives asynchronously. details is declared final so the click listener below
        // can capture it.
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult,
                          @Nullable final List<SkuDetails> details) {

                // An OK reply with a null list leaves the button untouched. An empty list passes
                // this test and is handled inside the click listener.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && details != null) {
                    // Replaces the listener set in onCreate, so from now on taps start the
                    // purchase flow.
                    removeAdsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Uses the first entry only, since just one SKU was requested. On
                                // an empty list, get(0) throws, the catch below swallows it, and
                                // the tap does nothing.
                                BillingFlowParams purchaseParams =
                                        BillingFlowParams.newBuilder()
                                                .setSkuDetails(details.get(0))
                                                .build();
                                // The returned response code is read and dropped, because the
                                // outcome of the flow arrives later in onPurchasesUpdated. This
                                // activity is passed as the host of the purchase UI.
                                billingClient.launchBillingFlow(MainActivity.this, purchaseParams).getResponseCode();

                            }catch (Exception ignored){

                            }

                        }
                    });


                }


            }
        });
    }
    //----------------------------------Buy Premium Finished -------------------------------

    //----------------------------------Back button -------------------------------
    @Override
    public void onBackPressed() {
        // Back starts First as a new activity instead of simply popping this one.
        Intent intent = new Intent(this, First.class);
        startActivity(intent);
        // Finishing after starting First keeps this activity from staying beneath it in the back
        // stack.
        finish();
    }
    //----------------------------------Back button finished-------------------------------

    private static void onRemoveAdsClick(View view) {

    }

    /**
     * Opens Aboutus on top of this activity. The view argument exists only to fit the
     * click-listener lambda.
     */
    private void openAboutUs(View view) {
        Intent intent = new Intent(this, Aboutus.class);
        startActivity(intent);
    }

    //----------------------------------On Create -------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before any findViewById call, or the lookups below return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //Initialze payment
        setupBillingClient();

        // Both ids must exist in activity_main, or the setOnClickListener calls below throw
        // NullPointerException.
        aboutButton = findViewById(R.id.aboutus);
        removeAdsButton = findViewById(R.id.removeAds);
        // MODE_PRIVATE keeps the "payment" file to this app. The same file and key are read again
        // in onStart.
        prefs = getSharedPreferences("payment", MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install counts as not purchased.
        purchaseCheckPending = prefs.getBoolean("check", true);

        // Taps do nothing until querySkuDetails installs the purchase listener, which replaces
        // this one.
        removeAdsButton.setOnClickListener(view -> onRemoveAdsClick(view));
        aboutButton.setOnClickListener(view -> openAboutUs(view));

        recyclerView = findViewById(R.id.my_recycler_view);
        // Allowed because the titles array is fixed, so item changes never alter the
        // RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the static titles array. Its length sets the row count, and a row's
        // position indexes both iconIds and openItem's cases.
        adapter = new TitleAdapter(titles);
        recyclerView.setAdapter(adapter);
    }
    //----------------------------------On Create Finished-------------------------------

    @Override
    public void onStart() {
        super.onStart();

        // Rereads the preferences on every start. A purchase stored by an earlier instance, such
        // as the one finished in onPurchasesUpdated, is therefore picked up by the relaunched
        // instance.
        prefs = this.getSharedPreferences("payment", MODE_PRIVATE);
        purchaseCheckPending = prefs.getBoolean("check", true);

        // adState is 0 when not yet purchased and online, otherwise 2
        if (purchaseCheckPending && isNetworkAvailable()) {
            adState = 0;
        } else {
            // Example: offline with no purchase gives 2. After a purchase ("check" false), the
            // result is 2 even when online.
            adState = 2;
        }
    }

    //----------------------------------Recycler View Adapter-------------------------------
    public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ItemViewHolder> {
        /**
         * Holds the array passed to the constructor, not a copy, so changing the static titles
         * array changes what the rows show.
         */
        private String[] items;

        /**
         * Caches a row's views once per inflated row, so binding does not repeat findViewById.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView titleText;  // Main text view
            public ImageView iconImage; // List item icon
            LinearLayout rowLayout; // Layout for the entire row (including row backgroud)

            public ItemViewHolder(View v) {
                super(v);
                // Store view components into variables
                v.findViewById(R.id.title);
                // The ids come from main_list_layout. A missing id leaves the field null, and
                // onBindViewHolder then throws on the first bind.
                titleText = v.findViewById(R.id.title);
                iconImage = v.findViewById(R.id.iconImage);
                rowLayout = v.findViewById(R.id.rowLayout);
            }
        }

        /**
         * Takes the titles array, and the row count follows its length.
         */
        public TitleAdapter(String[] titles) {
            items = titles;
        }

        @Override
        public int getItemCount() {
            // 55 rows for the shown array. iconIds must be at least this long, or binding the last
            // rows throws ArrayIndexOutOfBoundsException.
            return items.length;
        }

        /**
         * Dispatches a tap by row index. Rows 0 to 51 open twoActivity with the row index as the
         * int extra "key", 52 shares the app through a chooser, 53 opens GiftsAndOffers, and 54
         * composes an email. Indexes outside 0 to 54 match no case and do nothing.
         */
        private void openItem(int index, View view) {
            // Declared once and assigned inside each case block, since the blocks do not share
            // locals.
            Intent intent;
            switch (index) {
                case 0: {
                    // Advances the static clickCount one step per tap. Example: first tap 0 to 1,
                    // second 1 to 2, third finds no matching case and leaves it at 2.
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    // The application context only resolves the target class. startActivity is the
                    // outer activity's, so no new-task flag is needed.
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    // The row index travels as the int extra "key"; the title text itself is not
                    // sent.
                    intent.putExtra("key", 0);
                    startActivity(intent);
                    break;
                }


                case 1: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 1);
                    startActivity(intent);
                    break;
                }

                case 2: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 2);
                    startActivity(intent);
                    break;
                }

                case 3: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 3);
                    startActivity(intent);

                    break;
                }

                case 4: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 4);
                    startActivity(intent);

                    break;
                }

                case 5: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 5);
                    startActivity(intent);

                    break;
                }

                case 6: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 6);
                    startActivity(intent);

                    break;
                }
                case 7: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 7);
                    startActivity(intent);

                    break;
                }
                case 8: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 8);
                    startActivity(intent);

                    break;
                }

                case 9: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 9);
                    startActivity(intent);

                    break;
                }
                case 10: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 10);
                    startActivity(intent);

                    break;
                }
                case 11: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 11);
                    startActivity(intent);

                    break;
                }
                case 12: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 12);
                    startActivity(intent);

                    break;
                }
                case 13: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 13);
                    startActivity(intent);

                    break;
                }

                case 14: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);

                    intent.putExtra("key", 14);
                    startActivity(intent);

                    break;
                }

                case 15: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);


                    intent.putExtra("key", 15);

                    startActivity(intent);
                    break;
                }


                case 16: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);


                    intent.putExtra("key", 16);

                    startActivity(intent);
                    break;
                }
                case 17: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 17);

                    startActivity(intent);
                    break;
                }
                case 18: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);


                    intent.putExtra("key", 18);

                    startActivity(intent);
                    break;
                }

                case 19: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 1;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);



                    intent.putExtra("key", 19);

                    startActivity(intent);

                    break;
                }
                case 20: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);

                    intent.putExtra("key", 20);

                    startActivity(intent);

                    break;
                }

                case 21: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);

                    intent.putExtra("key", 21);

                    startActivity(intent);

                    break;
                }
                case 22: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);

                    intent.putExtra("key", 22);

                    startActivity(intent);

                    break;
                }

                case 23: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 23);
                    startActivity(intent);

                    break;
                }

                case 24: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);

                    intent.putExtra("key", 24);

                    startActivity(intent);
                    break;
                }



                case 25: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);

                    intent.putExtra("key", 25);

                    startActivity(intent);
                    break;
                }
                case 26: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 26);
                    startActivity(intent);

                    break;
                }
                case 27: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);

                    intent.putExtra("key", 27);

                    startActivity(intent);
                    break;
                }
                case 28: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 28);
                    startActivity(intent);

                    break;

                }

                case 29: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 29);
                    startActivity(intent);

                    break;

                }


                case 30: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 30);
                    startActivity(intent);

                    break;

                }

                case 31: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 31);
                    startActivity(intent);

                    break;

                }

                case 32: {
                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 1;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 32);
                    startActivity(intent);

                    break;

                }

                case 33: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 33);
                    startActivity(intent);

                    break;

                }

                case 34: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 34);
                    startActivity(intent);

                    break;

                }


                case 35: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 35);
                    startActivity(intent);

                    break;

                }

                case 36: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 36);
                    startActivity(intent);

                    break;

                }

                case 37: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 37);
                    startActivity(intent);

                    break;

                }
                case 38: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 38);
                    startActivity(intent);

                    break;

                }
                case 39: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 39);
                    startActivity(intent);

                    break;

                }

                case 40: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 40);
                    startActivity(intent);

                    break;

                }
                case 41: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 41);
                    startActivity(intent);

                    break;

                }
                case 42: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 42);
                    startActivity(intent);

                    break;

                }
                case 43: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 43);
                    startActivity(intent);

                    break;

                }

                case 44: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 44);
                    startActivity(intent);

                    break;

                }
                case 45: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 45);
                    startActivity(intent);

                    break;

                }
                case 46: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 46);
                    startActivity(intent);

                    break;

                }
                case 47: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 47);
                    startActivity(intent);

                    break;

                }
                case 48: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 48);
                    startActivity(intent);

                    break;

                }

                case 49: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 49);
                    startActivity(intent);

                    break;

                }
                case 50: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 50);
                    startActivity(intent);

                    break;

                }

                // Row 51 is the last row that opens twoActivity. The rows after it use different
                // intents and leave clickCount alone.
                case 51: {

                    switch (clickCount) {
                        case 0:
                            clickCount = 1;
                            break;
                        case 1:
                            clickCount = 2;
                            break;

                    }
                    intent = new Intent(getApplicationContext(), twoActivity.class);
                    intent.putExtra("key", 51);
                    startActivity(intent);

                    break;

                }
                // Row 52 shares a short message with a store link through any app that accepts
                // plain text.
                case 52: {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen app open as its own entry in the
                    // recents list.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "श्री गणेश उपासना संग्रह");
                    // The body is one sentence, a newline and the link, joined by string
                    // concatenation.
                    intent.putExtra(Intent.EXTRA_TEXT, "हमारे पास गणेश जी का संग्रह है. अभी डाउनलोड करने के लिए लिंक पर क्लिक करें!\n " +
                            "https://play.google.com/store/apps/details?id=com.example.devotionapp");
                    // createChooser shows the app picker every time instead of a remembered
                    // default. The second argument is the picker's title.
                    startActivity(Intent.createChooser(intent, "Share link!"));
                    break;
                }

                // Row 53, labelled "Gifts and Offers" in titles, opens GiftsAndOffers with no
                // extras.
                case 53: {
                    intent = new Intent(getApplicationContext(), GiftsAndOffers.class);
                    startActivity(intent);

                    break;

                }

                // Row 54, labelled "Contact Us", opens an email draft to the support address. The
                // subject and body are prefilled.
                case 54: {
                    // ACTION_SENDTO with a bare mailto: URI limits the targets to email apps.
                    // Recipient, subject and body are passed as extras.
                    intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    // EXTRA_EMAIL takes a String array even for a single recipient.
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
                    // Both the subject and the body include app_name from the string resources.
                    intent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry From App: " + getResources().getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, "Dear vendor.example Technical Support" +
                            "\nI downloaded your App " + getResources().getString(R.string.app_name) + " and I have following Query:\n\n");
                    // If starting the chooser throws ActivityNotFoundException, it is caught and
                    // ignored, and the tap has no effect. As the last case, this block needs no
                    // break.
                    try {
                        startActivity(Intent.createChooser(intent, "Send mail..."));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
        }

        /**
         * Called for each row that comes into view, and again whenever a recycled holder is reused
         * for another position.
         */
        @Override
        public void onBindViewHolder(ItemViewHolder holder, int pos) {
            // Binds by adapter position: the title comes from items and the icon from the outer
            // iconIds at the same index, so both arrays must stay aligned.
            holder.titleText.setText(items[pos]);
            // Example: position 53 shows "Gifts and Offers" with the icon at iconIds[53].
            holder.iconImage.setImageResource(iconIds[pos]);
            // Alternates backgrounds: odd positions get white, even ones the opaque #FFFAF8FD,
            // where the leading FF is alpha. Both branches set a color, because a recycled row
            // otherwise keeps the background from its previous position.
            if (pos % 2 == 1)
                holder.rowLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            else holder.rowLayout.setBackgroundColor(Color.parseColor("#FFFAF8FD"));
            // The lambda captures pos at bind time. Because the array never changes, that value
            // stays the row's index. Each rebind replaces the previous listener on the recycled
            // row.
            holder.rowLayout.setOnClickListener(view -> openItem(pos, view));
        }

        /**
         * Inflates one row from main_list_layout per holder. RecyclerView reuses holders, so this
         * runs only until enough exist to cover the visible rows.
         */
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // attachToRoot false leaves adding the view to RecyclerView. The parent is still
            // passed so the row's layout params are built for it.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.main_list_layout, parent, false);
            return new ItemViewHolder(v);
        }
    }
}
//----------------------------------Recycler View Adapter Finished-------------------------------
