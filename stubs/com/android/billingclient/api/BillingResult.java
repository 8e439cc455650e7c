package com.android.billingclient.api;

/** Stand-in (stubs/) for Play Billing's result: a response code (BillingClient.BillingResponseCode). */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Holds only the code, with no debug message, unlike Play Billing's result.
     */
    public int getResponseCode() {
        return responseCode;
    }
}
