/*
 * Robolectric tests for the Aboutus screen. With the payment preference's check flag true, it is
 * expected to show a banner and load an interstitial. With the flag false, it loads no ads. Its
 * buttons must start the right intents, and back must close it. open commits the flag before the
 * activity is built, so the value is already set when onCreate runs. next pops the oldest intent
 * the activity started.
 */
package com.example.newuser.ganeshji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutusTest {
    private static Aboutus open(boolean check) {
        RuntimeEnvironment.getApplication().getSharedPreferences("payment", 0)
                .edit().putBoolean("check", check).commit();
        return Robolectric.buildActivity(Aboutus.class).setup().get();
    }

    private static Intent next(Aboutus about) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // returns the following one.
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void showsTheBannerOnceLoadedAndLoadsAnInterstitial() {
        Aboutus about = open(true);
        // Idling the main looper lets the banner and interstitial load callbacks run before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, about.findViewById(R.id.Banner_ad).getVisibility());
        assertNotNull(about.interstitialAd);
    }

    @Test
    public void closingTheScreenDestroysTheBanner() {
        ActivityController<Aboutus> controller = Robolectric.buildActivity(Aboutus.class).setup();
        AdView banner = controller.get().findViewById(R.id.Banner_ad);
        // The screen is destroyed, then the banner is hidden and given a new load. This checks
        // that nothing left from the closed screen makes the banner visible again when that load
        // completes.
        controller.pause().stop().destroy();
        banner.setVisibility(View.GONE);
        banner.loadAd(new AdRequest.Builder().build()); // an ad served after the screen closed
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void backShowsTheInterstitialAndClosesWhenItIsDismissed() {
        Aboutus about = open(true);
        ShadowLooper.idleMainLooper();
        // Show and dismissal complete within this click here, so the screen is already finishing
        // and the held ad is cleared right after it.
        about.findViewById(R.id.cancel_button).performClick();
        assertTrue(about.isFinishing());
        assertNull(about.interstitialAd);
    }

    @Test
    public void backWithNoInterstitialLoadedClosesAtOnce() {
        Aboutus about = open(true);
        // The looper is not idled, so no interstitial has loaded yet and back must finish straight
        // away.
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void removeAdsBoughtLoadsNoAdsAndBackCloses() {
        // A false flag counts as ads removed: no banner and no interstitial, yet back still
        // closes.
        Aboutus about = open(false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, about.findViewById(R.id.Banner_ad).getVisibility());
        assertNull(about.interstitialAd);
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void technicalSupportOpensTechnicianActivity() {
        Aboutus about = open(false);
        about.findViewById(R.id.about_technical_support_button).performClick();
        Intent intent = next(about);
        assertEquals(TechnicianActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the target screen from the captured intent to check what its content view shows.
        TechnicianActivity technician = Robolectric.buildActivity(TechnicianActivity.class, intent).setup().get();
        assertEquals("Technician", ((TextView) shadowOf(technician).getContentView()).getText().toString());
    }

    @Test
    public void websiteLinkOpensTheWebSite() {
        Aboutus about = open(false);
        about.findViewById(R.id.official_website_link).performClick();
        Intent intent = next(about);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.helpdesk.example", intent.getDataString());
    }

    @Test
    public void enquiryAndFeedbackOpenMailChoosers() {
        Aboutus about = open(false);
        about.findViewById(R.id.about_technical_enquiry_button).performClick();
        // The started intent is a chooser, and the mail intent sits in its EXTRA_INTENT.
        Intent enquiry = next(about).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("User Enquiry From App: " + about.getString(R.string.app_name),
                enquiry.getStringExtra(Intent.EXTRA_SUBJECT));
        about.findViewById(R.id.email_feedback_image).performClick();
        Intent feedback = next(about).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("support@helpdesk.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void withNoMailAppEnquiryToastsAndFeedbackLogs() {
        Aboutus about = open(false);
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, as on
        // a device with no mail app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        about.findViewById(R.id.about_technical_enquiry_button).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
        about.findViewById(R.id.email_feedback_image).performClick();
        // The feedback path is expected to log under tag A instead of toasting, and neither path
        // may close the screen.
        assertFalse(ShadowLog.getLogsForTag("A").isEmpty());
        assertFalse(about.isFinishing());
    }
}
