package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in (stubs/) for the consent service's consent information; the service is not on these
 * machines. An update request succeeds and finds that no consent form is required, so ads may be
 * requested from then on and privacy options are not required.
 */
public final class ConsentInformation {
    /** Told when the consent form is done, with its error or null. */
    public interface OnFormDone {
        void onFormDone(FormError formError);
    }

    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, Runnable onUpdated, OnFormDone onFailure) {
        updated = true;
        // onFailure is never called here; the consent service calls it when the update fails.
        onUpdated.run();
    }

    public void loadAndShowConsentFormIfRequired(Activity activity, OnFormDone onDone) {
        onDone.onFormDone(null);
    }

    public boolean canRequestAds() {
        return updated;
    }

    public boolean isPrivacyOptionsRequired() {
        return false;
    }
}
