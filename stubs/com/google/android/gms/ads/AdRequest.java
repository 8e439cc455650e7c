package com.google.android.gms.ads;

/** Stand-in (stubs/) for the ad SDK's ad request; the ad service is not on these machines. */
public class AdRequest {
    /** The request as the SDK's loaders take it. */
    public AdRequest a() {
        return this;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
