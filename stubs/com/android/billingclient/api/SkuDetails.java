package com.android.billingclient.api;

/** Stand-in (stubs/) for Play Billing's product details. */
public final class SkuDetails {
    final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
