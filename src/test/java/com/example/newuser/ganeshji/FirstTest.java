/*
 * Robolectric tests for the First splash screen and how it drives the shared app-open ad held in
 * OpenAdsActivity. start commits the payment check flag before building the activity. app casts
 * the running Application so tests can inspect its appOpenAd slot. Tests move the main looper's
 * clock forward to run the splash countdown.
 */
package com.example.newuser.ganeshji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {
    private static First start(boolean check) {
        RuntimeEnvironment.getApplication().getSharedPreferences("payment", 0)
                .edit().putBoolean("check", check).commit();
        return Robolectric.buildActivity(First.class).setup().get();
    }

    private static OpenAdsActivity app() {
        return (OpenAdsActivity) RuntimeEnvironment.getApplication();
    }

    @Test
    public void opensFullScreenWithTappableDesignedByLinks() {
        First first = start(true);
        // Masks the window flags for the fullscreen bit, since other flags may be set as well.
        assertTrue((first.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(first.findViewById(R.id.about_button));
        assertNotNull(first.findViewById(R.id.logo_image));
        TextView designedBy = first.findViewById(R.id.designed_by);
        Spanned text = (Spanned) designedBy.getText();
        // Exactly one URLSpan together with LinkMovementMethod means the designed-by link is
        // tappable, not just styled.
        assertEquals(1, text.getSpans(0, text.length(), URLSpan.class).length);
        assertTrue(designedBy.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void afterConsentLoadsTheAppOpenAdAndShowsItWhenTheCountdownEnds() {
        First first = start(true);
        ShadowLooper.idleMainLooper();
        // Keeps the first loaded ad so it can be compared by identity after the countdown.
        Object loaded = app().appOpenAd;
        assertNotNull(loaded);
        assertNotNull(first.splashTimer);

        // Moves the looper clock three seconds so the countdown's scheduled work runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Shown and dismissed, so the next one was loaded in its place.
        assertNotSame(loaded, app().appOpenAd);
        assertNotNull(app().appOpenAd);
    }

    @Test
    public void removeAdsBoughtStartsNoAppOpenAd() {
        First first = start(false);
        ShadowLooper.idleMainLooper();
        assertNull(first.splashTimer);
        assertNull(app().appOpenAd);
    }

    @Test
    public void startButtonCancelsTheCountdownAndOpensTheList() {
        First first = start(true);
        ShadowLooper.idleMainLooper();
        Object loaded = app().appOpenAd;
        first.findViewById(R.id.about_button).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // Four seconds is past the countdown, so an ad still identical to the first proves the
        // click cancelled the show.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertSame(loaded, app().appOpenAd);
    }

    @Test
    public void startButtonBeforeAdsStartOpensTheList() {
        First first = start(false);
        // The looper is not idled and ads are removed, so the click happens before any timer
        // exists.
        first.findViewById(R.id.about_button).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoTapAsksBeforeExitingAndNoStays() {
        First first = start(false);
        first.findViewById(R.id.logo_image).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Negative keeps the screen open. The second half checks that back raises the same kind of
        // dialog and that positive finishes the screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(first.isFinishing());

        first.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(first.isFinishing());
    }
}
