/*
 * Shows an about screen whose controls open a support email draft, the website and a technician
 * screen. When the stored payment flag is set, it also shows a banner and preloads an interstitial
 * ad. The flag is read once in onCreate and gates both ads and the back-button path. With the flag
 * set, back goes through showAdOrExit, which either shows the preloaded interstitial and finishes
 * from its dismiss callback or finishes at once. Banner lifecycle calls are forwarded from
 * onPause, onResume and onDestroy only when a banner was looked up.
 */
package com.example.newuser.ganeshji;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Aboutus extends Activity {
    ImageView feedbackImage;
    String appName;
    Button technicianButton;
    private AdView secondBannerAd,bannerAd;
    InterstitialAd interstitialAd;

    /**
     * Opened on the "payment" preferences file; paymentVerified keeps the value of its "check" key
     * as read in onCreate and is not reloaded afterwards.
     */
    SharedPreferences prefs;
    boolean paymentVerified;
    @Override
    public void onBackPressed() {
        // Back is routed through the interstitial only when ads are enabled; otherwise the screen
        // closes without touching interstitialAd, which is never loaded in that case.
        if(paymentVerified){
            showAdOrExit();
        }
        else
        finish();
    }
    private void goBack(View view) {
        onBackPressed();
    }
    /**
     * Reads app_name from resources each time it is called, whereas sendEnquiryEmail uses the
     * appName field cached in onCreate; both address the same support mailbox.
     */
    private void sendQueryEmail(View view) {

        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        // A bare mailto: URI with ACTION_SENDTO limits the chooser to apps that handle email, and
        // the recipient comes from EXTRA_EMAIL rather than from the URI.
        sendIntent.setData(Uri.parse("mailto:"));
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                "support@helpdesk.example"});

        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                "User Enquiry From App: " + getResources().getString(R.string.app_name));

        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "Dear helpdesk.example Technical Support\n" +
                        "I downloaded your App " + getResources().getString(R.string.app_name) + " \n" +
                        "I have following Query:\n\n"
        );
        // If no activity handles the chooser, the exception is only logged, so the user is shown
        // nothing.
        try {
            startActivity(Intent.createChooser(sendIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Log.e("A", "ERROR" + ex);
        }

    }
    private void sendEnquiryEmail(View view) {

        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("mailto:"));
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                "support@helpdesk.example"});

        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                "User Enquiry From App: " + appName);

        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "Dear support@helpdesk.example Technical Support, " +
                        "I downloaded your App " + appName + " and I have " +
                        "following query:"
        );
        // The same failure is reported to the user here with a short toast instead of a log entry.
        try {
            startActivity(Intent.createChooser(sendIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There are no email clients installed.",
                    Toast.LENGTH_SHORT).show();
        }

    }
    private void openWebsite(View view) {
        Uri webpage = Uri.parse("https://www." + "helpdesk.example");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(myIntent);
    }
    private void openTechnician(View view) {
        startActivity(new Intent(getApplicationContext(), TechnicianActivity.class));
    }
    private void showAdOrExit(){

        // With an ad held, this method does not finish; finish() then comes from the
        // onAdDismissedFullScreenContent() callback registered in loadInterstitialAd. With none
        // held, the activity closes here.
        if(interstitialAd != null)
            interstitialAd.show(this);
        else
            finish();
    }
    /**
     * Called from onCreate only when ads are enabled; showAdOrExit reads the stored ad on back
     * press, and a failed load leaves the field null so back simply finishes.
     */
    public void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,getString(R.string.Interstial_Id),adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.i("MainActivity", adError.getMessage());
                        interstitialAd = null;
                    }

                    // This Object overload casts the result and forwards it to the typed
                    // onAdLoaded below, which stores the ad and attaches its callbacks.
                    @Override
                    public void onAdLoaded(Object ar) {

                        onAdLoaded((InterstitialAd) ar);

                    }
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                    // The callback is attached as soon as the ad loads, before any show() call,
                    // because finishing after a shown ad relies on the dismiss callback.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dismissal ends the screen and clears the reference, so the used ad
                            // is not shown again.
                            finish();
                            interstitialAd = null;
                            Log.d("TAG", "The ad was dismissed.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Clearing the field means the next back press finds no ad and
                            // finishes directly.
                            interstitialAd = null;
                            Log.d("TAG", "The ad failed to show.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                }
                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        prefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // A missing "check" key defaults to true, so ads stay enabled until something stores
        // false.
        paymentVerified = prefs.getBoolean("check",true);
        findViewById(R.id.cancel_button).setOnClickListener(v -> goBack(v));
        feedbackImage = findViewById(R.id.email_feedback_image);
        TextView enquiryButton = findViewById(R.id.about_technical_enquiry_button);
        TextView websiteButton = findViewById(R.id.official_website_link);
        appName = getResources().getString(R.string.app_name);
        if(paymentVerified) {
            bannerAd = findViewById(R.id.Banner_ad);
            bannerAd.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAd.loadAd(adRequest);

            // The banner stays hidden until an ad has loaded
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    bannerAd.setVisibility(View.VISIBLE);
                }
            });
        }
        // Preloaded at creation so that showAdOrExit has an ad to show on a later back press.
        if(paymentVerified) {
            loadInterstitialAd();
        }

        technicianButton = findViewById(R.id.about_technical_support_button);

        technicianButton.setOnClickListener(v -> openTechnician(v));
        websiteButton.setOnClickListener(v -> openWebsite(v));
        enquiryButton.setOnClickListener(v -> sendEnquiryEmail(v));
        feedbackImage.setOnClickListener(view -> sendQueryEmail(view));
    }

    @Override
    public void onPause() {
        super.onPause();
        // bannerAd is assigned only when ads are enabled, so with the flag false these calls are
        // skipped; secondBannerAd is handled only inside the bannerAd check.
        if(bannerAd != null) {
            bannerAd.pause();
            if(secondBannerAd!= null)
                secondBannerAd.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(bannerAd != null) {
            bannerAd.resume();
            if(secondBannerAd!= null)
                secondBannerAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(bannerAd != null) {
            // Destroy uses the same guards as pause and resume, releasing only views that were
            // looked up.
            bannerAd.destroy();
            if(secondBannerAd!= null)
                secondBannerAd.destroy();
        }
    }

}
