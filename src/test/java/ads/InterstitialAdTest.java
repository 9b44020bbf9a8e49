/*
 * Robolectric tests of RingtoneBaseActivity's static interstitial helpers. showAdEveryFourthTime
 * counts calls in the static clickCount; on every fourth call it shows a loading dialog and runs
 * showLoadingInterstitial, which tries three interstitial units in order until one loads. TestAds
 * records each requested unit, serves only the units registered with serve, and closeShownAd plays
 * the closing of the ad on screen. clickCount, interstitialAd and adEnabled outlive screens and
 * tests, so setUp resets all three.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.example.mynameringtonemaker.R;
import com.example.mynameringtonemaker.RingToneListActivity;
import com.google.android.gms.ads.TestAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** showAdEveryFourthTime / showLoadingInterstitial: the count and the three interstitial units. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4500, 0));
        TestAds.reset();
        RingtoneBaseActivity.clickCount = 0;
        RingtoneBaseActivity.interstitialAd = null;
        // As a previous ad left it, so that the callback's restoring shows.
        RingtoneBaseActivity.adEnabled = false;
    }

    private static String unit(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static List<String> interstitialUnits() {
        // Listed in the order the chain tries them: high, medium, then low.
        return Arrays.asList(unit(R.string.admob_interstitial_ad_unit_id), unit(R.string.admob_interstitial_medium_id),
                unit(R.string.admob_interstitial_low_id));
    }

    /** The interstitial loads among all requested (banners and the app-open ad load too). */
    private static List<String> interstitialLoads() {
        // Keeps the request order, so the result compares directly with interstitialUnits or a
        // prefix of it.
        return TestAds.requested.stream().filter(interstitialUnits()::contains).collect(Collectors.toList());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFourthListOpeningTriesTheThreeUnitsThenClosesTheDialogAndGoesOn() {
        // Three openings raise the shared count to 3 without reaching the fourth, so no
        // interstitial is requested and no dialog is made.
        for (int i = 0; i < 3; i++) {
            Robolectric.buildActivity(RingToneListActivity.class).setup();
            idle();
        }
        assertTrue(interstitialLoads().isEmpty());
        assertNull(ShadowDialog.getLatestDialog());

        // setup() runs the main looper, so the whole chain has run when it returns.
        Robolectric.buildActivity(RingToneListActivity.class).setup();
        // The latest dialog is the loading dialog that is shown before the chain starts.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);

        // With no unit served, all three fail; the dialog is then dismissed, adEnabled is set back
        // to true and the count returns from 4 to 0.
        assertEquals(interstitialUnits(), interstitialLoads());
        assertFalse(loading.isShowing());
        assertTrue(RingtoneBaseActivity.adEnabled);
        assertEquals(0, RingtoneBaseActivity.clickCount);
    }

    @Test
    public void theCountSpansScreensAndFiresOnEveryFourthCall() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        int fired = 0;
        // Calls alternate between two activities, which shows the count is static and not kept per
        // screen.
        for (int call = 1; call <= 8; call++) {
            RingtoneBaseActivity.showAdEveryFourthTime(call % 2 == 0 ? first : second);
            idle();
            // Each firing with no ad served adds three requests, so passing fired * 3 marks a new
            // firing; over 8 calls that happens at calls 4 and 8.
            if (interstitialLoads().size() > fired * 3) {
                assertEquals(0, call % 4);
                fired++;
            }
        }
        assertEquals(2, fired);
    }

    @Test
    public void anAdServedOnTheMediumUnitShowsAndClosingItRunsTheFlow() {
        InterstitialAd ad = new InterstitialAd();
        TestAds.serve(unit(R.string.admob_interstitial_medium_id), ad);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // Called directly, so the every-fourth count plays no part.
        RingtoneBaseActivity.showLoadingInterstitial(host, new AdCallbackListener(1));
        idle();

        // The high unit fails and the medium unit loads, so only the first two units are asked and
        // the low unit is never tried.
        assertEquals(interstitialUnits().subList(0, 2), interstitialLoads());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertSame(ad, RingtoneBaseActivity.interstitialAd);
        // adEnabled stays false while the ad is on screen; closing the ad runs the callback, which
        // sets it back to true.
        assertFalse(RingtoneBaseActivity.adEnabled);

        TestAds.closeShownAd();
        assertTrue(RingtoneBaseActivity.adEnabled);
    }

    @Test
    public void anAdServedOnTheLastUnitIsShownByTheFallbackStep() {
        InterstitialAd ad = new InterstitialAd();
        TestAds.serve(unit(R.string.admob_interstitial_low_id), ad);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        RingtoneBaseActivity.showLoadingInterstitial(host, new AdCallbackListener(1));
        idle();

        // The ad on the last unit is reached only after both earlier units fail, and it is still
        // kept and shown.
        assertEquals(interstitialUnits(), interstitialLoads());
        assertSame(ad, RingtoneBaseActivity.interstitialAd);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
