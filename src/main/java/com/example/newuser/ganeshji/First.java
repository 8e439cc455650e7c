/*
 * Runs the splash screen. Ad consent is gathered first, and only when consent allows ads is the
 * ads SDK initialised. When the stored payment flag is also set, the application is asked to load
 * an app-open ad, and a three-second timer starts whose finish asks the application to show that
 * ad. Pressing start cancels the timer and opens MainActivity, while back or a tap on the logo
 * opens an exit confirmation.
 */
package com.example.newuser.ganeshji;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.ump.FormError;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class First extends Activity {
    // Use an atomic boolean to initialize the Google Mobile Ads SDK and load ads once.
    private final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
    boolean paymentVerified;
    SharedPreferences prefs;
    CountDownTimer splashTimer;
    private ConsentManager consentManager;
    Button startButton;
    TextView linkText;
    ImageView logoImage;
    /**
     * Whole seconds left, rounded up by onTick; it is only logged.
     */
    long secondsRemaining;

    private void startSplashTimer(){
        // Three seconds in total with one-second ticks, kept in splashTimer so that onStartClicked
        // can cancel it.
        splashTimer = new CountDownTimer(3000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so adding one rounds up: 2999 ms left gives 2 + 1 = 3, and
                // 1999 ms gives 2.
                secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
                Log.e("Abc","Time:-"+secondsRemaining);
            }

            // Casts the application to OpenAdsActivity and asks it to show the app-open ad with an
            // empty completion callback.
            @Override
            public void onFinish() {
                ((OpenAdsActivity) getApplication()).showAppOpenAd(First.this, () -> {
            }); }
        }.start();

    }
    private void initAds(){
        // The SDK is initialised on a background thread whenever consent allows ads, whatever the
        // payment flag; the rest of this method runs only when the flag is set.
        new Thread(this::initMobileAds).start();
        if(paymentVerified) {
            // getAndSet returns the previous value, so only the first call to reach here loads the
            // app-open ad and starts the timer.
            if (mobileAdsInitialized.getAndSet(true)) {
                return;
            }
            MobileAds.initialize(this);
            ((OpenAdsActivity) getApplication()).loadAppOpenAd(this);
            startSplashTimer();
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Invoked from the consent callback; a form error is only logged, and ads still start if the
     * stored consent permits requests.
     */
    private void onConsentUpdated(FormError formError) {
        if (formError != null)
            Log.w("", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        if (consentManager.canRequestAds()) {
            initAds();
        }
        if (consentManager.isPrivacyOptionsRequired()) {
            invalidateOptionsMenu();
        }
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    private void initMobileAds() {
        MobileAds.initialize(this, First::onAdsInitialized);
    }


    private void onStartClicked(View view) {
        // Null when the timer never started, for example with ads disabled; cancelling it keeps
        // onFinish from showing the app-open ad after navigation.
        if(splashTimer!= null){
            splashTimer.cancel();
        }
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
    }

    private void onExitClicked(View view) {
        showExitDialog();
    }

    public void showExitDialog(){
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage("You really want to Exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishAffinity();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        prefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // Defaults to true when nothing is stored, so ads are enabled.
        paymentVerified = prefs.getBoolean("check",true);

        consentManager = ConsentManager.getInstance(getApplicationContext());
        // initAds is reached only through this consent callback.
        consentManager.gatherConsent(
                this,
                (FormError formError) -> onConsentUpdated(formError));



        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        startButton = findViewById(R.id.about_button);
        linkText = findViewById(R.id.designed_by);
        logoImage = findViewById(R.id.logo_image);

        linkText.setText(Html.fromHtml(getResources().getString(R.string.designed_by)));
        linkText.setMovementMethod(LinkMovementMethod.getInstance());

        startButton.setOnClickListener(view -> onStartClicked(view));
        logoImage.setOnClickListener(view -> onExitClicked(view));

    }
}
