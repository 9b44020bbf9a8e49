/*
 * Robolectric tests of the app-open ad manager that AppASController holds. fetchAd tries the high,
 * medium and normal units in turn and keeps a loaded ad in appOpenAd. The kept ad is shown when an
 * activity starts again after the app went to the background, and closing it fetches the next one.
 * setUp lets the startup fetch finish, then clears TestAds, appOpenAd and the static isShowingAd.
 */
package com.example.mynameringtonemaker.AdsPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.example.mynameringtonemaker.R;
import com.google.android.gms.ads.TestAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app-wide app-open ad that AppASController creates. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenASManagerTest {
    private AppOpenASManager manager;

    @Before
    public void setUp() {
        manager = ((AppASController) RuntimeEnvironment.getApplication()).appOpenASManager;
        // Idling first lets any fetch posted at the application's start finish, so its requests do
        // not appear after the reset.
        shadowOf(Looper.getMainLooper()).idle();
        TestAds.reset();
        manager.appOpenAd = null;
        AppOpenASManager.isShowingAd = false;
    }

    private static String unit(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void fetchTriesTheHighThenMediumThenNormalUnit() {
        manager.fetchAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(unit(R.string.admob_app_open_high_id), unit(R.string.admob_app_open_medium_id),
                unit(R.string.admob_app_open_normal_id)), TestAds.requested);
        // With no unit served all three fail and nothing is kept.
        assertNull(manager.appOpenAd);
    }

    @Test
    public void aLoadedAdShowsWhenTheAppReturnsAndClosingItFetchesTheNext() {
        AppOpenAd ad = new AppOpenAd();
        TestAds.serve(unit(R.string.admob_app_open_normal_id), ad);
        // The first screen starts: the app's start fetches the ad, none is shown yet.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, manager.appOpenAd);
        assertFalse(AppOpenASManager.isShowingAd);

        // The app goes to the background and comes back.
        screen.pause().stop();
        screen.start();

        // Coming back shows the stored ad, and the manager takes it out of appOpenAd.
        assertTrue(AppOpenASManager.isShowingAd);
        assertNull(manager.appOpenAd);

        // Cleared so the first request seen afterwards is the refetch that closing starts,
        // beginning with the high unit.
        TestAds.requested.clear();
        TestAds.closeShownAd();
        assertFalse(AppOpenASManager.isShowingAd);
        assertEquals(unit(R.string.admob_app_open_high_id), TestAds.requested.get(0));
    }
}
