/*
 * Robolectric tests of the main screen: the home buttons and what they start, the menu button and
 * navigation drawer, the exit dialog, and both kinds of RatingPromptTask. open builds the screen,
 * idles the main looper and keeps the controller. tearDown uses the controller to cancel the
 * screen's two timers. What a click opens is read back as the next started intent and compared by
 * class name or by data URI.
 */
package com.example.mynameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.example.mynameringtonemaker.Activities.SavedAudioFilesActivity;

import ads.RatingPromptTask;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One hour in milliseconds, used to place times on either side of the 48-hour prompt window.
     */
    private static final long HOUR = 3600000L;
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // What onDestroy does: no timer task outlives the test.
        if (controller != null) {
            // Reached through the controller, so the timers stop even when a test fails partway.
            controller.get().animationTimer.cancel();
            controller.get().promoTimer.cancel();
        }
    }

    private MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Robolectric draws no frames: the drawer's slide advances by the computeScroll each frame's draw calls. */
    private static void settle(DrawerLayout drawer) {
        // 60 frames of 20 ms move the clock 1.2 s, calling computeScroll after each one as a drawn
        // frame would.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    private static SharedPreferences prefs() {
        // The file holding the rating prompt's launch counter and last prompt time.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyNameRingtonePrefs", Context.MODE_PRIVATE);
    }

    private static Intent clickAndGetStarted(MainActivity activity, android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Screens have a component and are compared by class name; store links have none and are
        // compared by their data string.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity activity = open();
        // The home fragment is added under the tag home.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("home"));
        assertEquals(NameRingtoneActivity.class.getName(),
                target(clickAndGetStarted(activity, activity.findViewById(R.id.button_newButton))));
        assertEquals(RingToneListActivity.class.getName(),
                target(clickAndGetStarted(activity, activity.findViewById(R.id.button_ringtoneListButton))));
        assertEquals(SavedAudioFilesActivity.class.getName(),
                target(clickAndGetStarted(activity, activity.findViewById(R.id.button_savedFilesButton))));
        assertEquals("market://search?q=pub:ExampleDeveloper",
                target(clickAndGetStarted(activity, activity.findViewById(R.id.button_moreAppsButton))));
    }

    @Test
    public void menuButtonOpensAndClosesTheStartDrawer() {
        MainActivity activity = open();
        activity.findViewById(R.id.btn_menu).performClick();
        settle(activity.drawerAS);
        assertTrue(activity.drawerAS.isDrawerOpen(Gravity.START));
        activity.findViewById(R.id.btn_menu).performClick();
        settle(activity.drawerAS);
        assertFalse(activity.drawerAS.isDrawerOpen(Gravity.START));
    }

    @Test
    public void drawerItemDoesItsActionAndClosesTheDrawer() {
        MainActivity activity = open();
        assertTrue(activity.nav_Menu.findItem(R.id.nav_remove_ads).isVisible());
        activity.drawerAS.openDrawer(Gravity.START);
        settle(activity.drawerAS);
        // Called directly with a rate-us item: the store page for this package opens and the
        // drawer then closes.
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_rate_us));
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        settle(activity.drawerAS);
        assertFalse(activity.drawerAS.isDrawerOpen(Gravity.START));
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_exit));
        assertTrue(activity.exitDialog.isShowing());
    }

    @Test
    public void exitDialogButtons() {
        MainActivity activity = open();
        // Back shows the exit dialog rather than leaving the screen.
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.findViewById(R.id.txt_cancel).performClick();
        assertFalse(activity.exitDialog.isShowing());

        // Cancel dismissed the dialog, so Back shows it again; each store image then opens its own
        // store page.
        activity.onBackPressed();
        assertEquals("market://details?id=" + activity.getPackageName(),
                target(clickAndGetStarted(activity, activity.exitDialog.findViewById(R.id.txt_rate))));
        assertEquals("market://details?id=as.com.fuelprice.calculator.checker",
                target(clickAndGetStarted(activity, activity.exitDialog.findViewById(R.id.img_app1))));
        assertEquals("market://details?id=com.as.screenshot.capture.longshot.newapp",
                target(clickAndGetStarted(activity, activity.exitDialog.findViewById(R.id.img_app2))));
        assertEquals("market://details?id=com.as.stylish.chat.font.style.app",
                target(clickAndGetStarted(activity, activity.exitDialog.findViewById(R.id.img_app3))));
        // Exit finishes the screen.
        activity.exitDialog.findViewById(R.id.txt_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingPromptNeedsThreeLaunchesAndTwoDays() {
        MainActivity activity = open();
        // A counter of 2 is below the three launches needed, so no prompt appears and no time is
        // stored.
        prefs().edit().putInt("ratingDialogFirstTimeCounter", 2).commit();
        // Kind 0 is the rating check, run here directly instead of by the timer.
        new RatingPromptTask(activity, 0).run();
        assertFalse(prefs().contains("lastRatingAPIDialogViewTime"));

        prefs().edit().putInt("ratingDialogFirstTimeCounter", 3).commit();
        long before = System.currentTimeMillis();
        new RatingPromptTask(activity, 0).run();
        // Idling runs the prompt's posted work, which stores the current time.
        shadowOf(Looper.getMainLooper()).idle();
        long stored = prefs().getLong("lastRatingAPIDialogViewTime", 0L);
        assertTrue(stored >= before);

        // Within 48 hours of the last prompt nothing is asked or stored.
        long recent = System.currentTimeMillis() - 47 * HOUR;
        prefs().edit().putLong("lastRatingAPIDialogViewTime", recent).commit();
        new RatingPromptTask(activity, 0).run();
        assertEquals(recent, prefs().getLong("lastRatingAPIDialogViewTime", 0L));

        // 49 hours is past the window, so the prompt runs again and stores a fresh time.
        prefs().edit().putLong("lastRatingAPIDialogViewTime", System.currentTimeMillis() - 49 * HOUR).commit();
        new RatingPromptTask(activity, 0).run();
        assertTrue(prefs().getLong("lastRatingAPIDialogViewTime", 0L) >= before);
    }

    @Test
    public void upgradeTaskPulsesTheUpgradeButton() {
        MainActivity activity = open();
        // The screen's own timer may have pulsed it already.
        activity.ivASUpgrade.clearAnimation();
        // Run on the main thread, the task starts the pulse at once.
        new RatingPromptTask(activity, 1).run();
        // The pulse is the activity's fade animation, set on the upgrade button.
        assertSame(activity.fade, activity.ivASUpgrade.getAnimation());
    }
}
