/*
 * Checks the splash screen's app-open ad loading, its poll-then-open-main hand-off and its launch
 * counter, using the TestAds and TestBilling fakes. setUp resets both fakes and clears the static
 * AppOpenSplashASManager.appOpenAd and AppASController.purchaseActive, which outlive a single
 * activity, so no ad or purchase carries over between tests. idle advances the main looper clock
 * by whole seconds, which is what drives the delayed poller. assertMainStarted checks that
 * MainActivity was started and the splash is finishing.
 */
package com.example.mynameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.TestBilling;
import com.example.mynameringtonemaker.AdsPlugin.AppASController;
import com.example.mynameringtonemaker.AdsPlugin.AppOpenSplashASManager;
import com.google.android.gms.ads.TestAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.SavingPrefs;

/** The launcher's splash: consent, the splash app-open ad and the hand-over to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Before
    public void setUp() {
        TestAds.reset();
        TestBilling.reset();
        AppOpenSplashASManager.appOpenAd = null;
        AppASController.purchaseActive = false;
    }

    private static String unit(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void assertMainStarted(SplashScreenActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withNothingServedTheThreeUnitsAreTriedAndMainOpensAfterThePollerLimit() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Idling with no time advance lets each failed load run and trigger the request for the
        // next unit.
        shadowOf(Looper.getMainLooper()).idle();

        // High floor, then medium, then the normal unit.
        assertEquals(Arrays.asList(unit(R.string.admob_app_open_high_id), unit(R.string.admob_app_open_medium_id),
                unit(R.string.admob_app_open_normal_id)), TestAds.requested);

        // The poller starts after 1 s and gives up once it has waited 17 more times.
        idle(17);
        // After 17 s the poller is still waiting, so nothing has started and the splash stays
        // open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The eighteenth second passes the poller's limit: MainActivity starts and the splash
        // finishes.
        idle(1);
        assertMainStarted(splash);
    }

    @Test
    public void aServedAdIsShownByThePollerAndClosingItOpensMainAtOnce() {
        // Serving the high unit makes the first load succeed; one second later the poller shows
        // the ad rather than leaving, so nothing is started yet.
        TestAds.serve(unit(R.string.admob_app_open_high_id), new AppOpenAd());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle(1);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Closing the ad starts MainActivity at once, with no further poller ticks needed.
        TestAds.closeShownAd();
        assertMainStarted(splash);
    }

    @Test
    public void everyLaunchAddsOneToTheStoredCounter() {
        // Two launches leave a stored count of 2 in SavingPrefs, so each splash adds exactly one.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();

        assertEquals(2, new SavingPrefs().getLaunchCount(RuntimeEnvironment.getApplication()));
    }
}
