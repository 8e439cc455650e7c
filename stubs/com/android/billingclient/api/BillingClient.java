package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import billing.BillingClientStateListener;
import billing.ConsumeParams;
import billing.ConsumeResponseListener;
import billing.PurchasesResponseListener;
import billing.PurchasesUpdatedListener;
import billing.SkuDetailsResponseListener;

/**
 * Stand-in (stubs/) for Play Billing's client; the store is not on these machines. It connects at
 * once, knows the one in-app product "stop.ads", and answers on the main thread. A billing flow
 * opens no store and answers unpaid (USER_CANCELED); only a test's own call to the ForTest methods
 * makes it report a bought or owned product. Consuming takes only tokens it issued.
 */
public class BillingClient {
    private static final String PRODUCT = "stop.ads";
    private static final List<Purchase> owned = new ArrayList<>();
    private static int nextFlowAnswer = BillingResponseCode.USER_CANCELED;
    private static int issuedTokens;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainThread.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        if ("inapp".equals(params.type) && params.skus.contains(PRODUCT)) {
            details.add(new SkuDetails(PRODUCT));
        }
        mainThread.post(() -> detailsListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int answer = nextFlowAnswer;
        nextFlowAnswer = BillingResponseCode.USER_CANCELED;
        List<Purchase> bought = answer == BillingResponseCode.OK
                ? Collections.singletonList(ownForTest()) : null;
        mainThread.post(() -> listener.onPurchasesUpdated(new BillingResult(answer), bought));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(String type, PurchasesResponseListener purchasesListener) {
        List<Purchase> held = new ArrayList<>(owned);
        mainThread.post(() -> purchasesListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), held));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        String token = params.getPurchaseToken();
        boolean consumed = owned.removeIf(purchase -> purchase.getPurchaseToken().equals(token));
        int code = consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        mainThread.post(() -> consumeListener.onConsumeResponse(new BillingResult(code), token));
    }

    /** For tests only: the store holds a bought, unconsumed purchase of the product. */
    public static Purchase ownForTest() {
        Purchase purchase = new Purchase("token-" + ++issuedTokens);
        owned.add(purchase);
        return purchase;
    }

    /** For tests only: the next billing flow answers this code; OK buys the product. */
    public static void answerNextFlowForTest(int responseCode) {
        nextFlowAnswer = responseCode;
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * build() checks nothing, and enablePendingPurchases() above sets nothing, so a client
         * without a listener is built anyway; Play Billing's build() refuses one without a
         * listener.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
