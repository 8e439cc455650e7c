package billing;

import com.android.billingclient.api.BillingResult;

/** Stand-in (stubs/) for Play Billing's connection listener. */
public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
