/*
 * Chains a consent-info update into the consent form and reports either step's outcome through one
 * callback, then answers ad questions from the same ConsentInformation. Callers run gatherConsent
 * first and read canRequestAds or isPrivacyOptionsRequired after its listener fires.
 */
package com.example.newuser.ganeshji;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

// Gathers the user's consent before ads are requested; one instance for the app
public class ConsentManager {
    private static ConsentManager instance;
    /**
     * Each manager owns its ConsentInformation, and getInstance hands out a single manager, so
     * every caller reads the same consent status.
     */
    private final ConsentInformation consentInformation = new ConsentInformation();

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError formError);
    }

    /**
     * Creates the manager on first call. It is synchronized so that racing first calls can't
     * create two managers.
     */
    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    // Requests a consent update, shows the consent form where one is required, then tells the
    // listener with the form error or null
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        // Success chains straight into loading the form. An update failure skips the form and goes
        // to the same listener, so one listener method receives both kinds of error.
        consentInformation.requestConsentInfoUpdate(activity,
                () -> consentInformation.loadAndShowConsentFormIfRequired(activity,
                        listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.isPrivacyOptionsRequired();
    }
}
