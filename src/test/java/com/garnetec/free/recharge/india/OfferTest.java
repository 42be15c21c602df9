/*
 * Launches the app's launcher activity under Robolectric and checks what each button of the offer
 * screen does: which dialog it opens, how much it adds to the balance kept in shared preferences,
 * which ads play, which link opens and when the rate button shows. Every test starts from a fresh
 * launch. The helpers click a view or dialog button and then idle the main looper. The ad classes
 * used here play each ad at once and to the end, and each AppLovin ad shown is logged under the
 * tag "AppLovin", which is how the tests count ads.
 */
package com.garnetec.free.recharge.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job of the offer screen, launched as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class OfferTest {

    private Activity activity;

    @Before
    public void launch() throws Exception {
        // Resolving the intent through the package manager tests whichever activity the manifest
        // marks as launcher; if there is none, the intent is null and setup fails here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garnetec.free.recharge.india");
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and whatever onCreate starts are ready before any test runs.
        activity = Robolectric.buildActivity(screen, launch).setup().get();
    }

    private int balance() {
        // The key is absent until something is credited, so a new install reads as 0.
        return activity.getSharedPreferences("rupees", Context.MODE_PRIVATE).getInt("a", 0);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted to the main looper; without it, dialogs and credits
        // could still be pending when the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog dialog(String title, String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking both texts makes a wrong dialog fail here rather than at a later, less telling
        // assertion.
        assertEquals(title, ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    private void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ads the interstitial dialogs have shown, in order. */
    private List<String> shownAds() {
        List<String> shown = new ArrayList<>();
        // Log items come back in the order they were written, one for each non-null ad passed to
        // showAndRender.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLovin")) {
            shown.add(item.msg);
        }
        return shown;
    }

    /** Two ads were shown, the second a fresh one that refilled the slot of the first. */
    private void assertTwoAdsShown() {
        List<String> shown = shownAds();
        assertEquals(2, shown.size());
        // Each ad object prints a new number, so equal entries would mean the same ad was shown
        // twice and its slot was never refilled.
        assertNotEquals(shown.get(0), shown.get(1));
    }

    private String openedLink() {
        // Taking the next started intent consumes it; null means the screen started nothing.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        return opened == null ? null : opened.getDataString();
    }

    private int rateVisibility() {
        return activity.findViewById(R.id.button12).getVisibility();
    }

    @Test
    public void launcherStartsOfferWithRateHidden() {
        assertTrue(activity instanceof offer);
        assertNotEquals(View.VISIBLE, rateVisibility());
        assertEquals(0, balance());
    }

    @Test
    public void watchVideoCreditsOnlyOnOk() {
        click(R.id.button8);
        assertEquals(View.VISIBLE, rateVisibility());
        // Cancelling instead of pressing OK must leave the balance at 0, while the click alone has
        // already made the rate button visible.
        dialog("Offer", "watch the complete video").cancel();
        assertEquals(0, balance());

        click(R.id.button8);
        ok(dialog("Offer", "watch the complete video"));
        click(R.id.button8);
        ok(dialog("Offer", "watch the complete video"));
        // Two accepted dialogs at 3 each give 6.
        assertEquals(6, balance());
        assertTwoAdsShown();
    }

    @Test
    public void viewAdCreditsAtOnce() {
        click(R.id.button7);
        click(R.id.button7);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(6, balance());
        assertTwoAdsShown();
    }

    @Test
    public void downloadOpensThePromoLink() {
        click(R.id.button9);
        ok(dialog("LATEST OFFER", "Download the app and open and use for sometimes"));
        assertEquals("http://promo.example/download", openedLink());
        assertEquals(3, balance());
    }

    @Test
    public void latestOfferShowsAnAdAndRate() {
        click(R.id.button10);
        ok(dialog("LATEST OFFER", "Download the app and open and use for sometimes"));
        click(R.id.button10);
        ok(dialog("LATEST OFFER", "Download the app and open and use for sometimes"));
        assertNull(openedLink());
        assertEquals(View.VISIBLE, rateVisibility());
        assertEquals(6, balance());
        assertTwoAdsShown();
    }

    @Test
    public void bonusAdCreditsAtOnce() {
        click(R.id.button11);
        click(R.id.button11);
        assertEquals(6, balance());
        assertTwoAdsShown();
    }

    @Test
    public void rateOpensThePlayStorePage() {
        click(R.id.button12);
        assertEquals("https://play.google.com/store/apps/details?id=com.garnetec.free.recharge.india",
                openedLink());
    }

    @Test
    public void rewardedVideoCallbacksToastAndGrantNothing() {
        assertEquals("onRewardedVideoAdLoaded", ShadowToast.getTextOfLatestToast());
        click(R.id.button8);
        ok(dialog("Offer", "watch the complete video"));
        // showedToast searches every toast so far, because later callbacks replace the latest one.
        assertTrue(ShadowToast.showedToast("watch till end"));
        assertEquals("onRewardedVideoAdClosed", ShadowToast.getTextOfLatestToast());
        // 3 is exactly one OK's credit, so onRewarded, fired during the show that produced the
        // closed toast, added nothing more.
        assertEquals(3, balance());

        offer screen = (offer) activity;
        // These two callbacks are called directly, since the ad classes here never fire them.
        screen.onRewardedVideoAdFailedToLoad(3);
        assertEquals("onRewardedVideoAdFailedToLoad", ShadowToast.getTextOfLatestToast());
        screen.onRewardedVideoAdLeftApplication();
        assertEquals("onRewardedVideoAdLeftApplication", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLeavesTheScreen() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
