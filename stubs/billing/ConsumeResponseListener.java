package billing;

import com.android.billingclient.api.BillingResult;

/** Stand-in (stubs/) for Play Billing's consume listener. */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
