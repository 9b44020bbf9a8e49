/*
 * Checks RingToneListActivity's list of 24 bundled tunes, the tap that opens the player and the
 * like button, whose state lives in AppASController's static fields. setUp fakes a 4.5 s duration
 * for every source and empties those static favourites, which outlive any one activity and test.
 * open builds the activity and lays its RecyclerView out by hand so rows are bound, and row and
 * item fetch a bound view or a list entry by position. As the last tests show, a reload from
 * favoritesArray sets each tune's flag from that array alone and clears favoritesChanged.
 */
package com.example.mynameringtonemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mynameringtonemaker.AdsPlugin.AppASController;

import model.RingtoneItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class RingToneListActivityTest {

    @Before
    public void setUp() {
        // The host's part: the media engine reports a 4.5 s tune for every source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4500, 0));
        // Reset here because both fields are static: a like in one test would otherwise star tunes
        // in the next.
        AppASController.favoritesArray = new String[0];
        AppASController.favoritesChanged = false;
    }

    private static RingToneListActivity open() {
        RingToneListActivity activity = Robolectric.buildActivity(RingToneListActivity.class).setup().get();
        RecyclerView list = activity.recyclerView;
        // Measuring and laying out at 480 by 4000 pixels makes the RecyclerView bind its rows;
        // without a layout findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return activity;
    }

    /**
     * Returns the bound row view at that position; a position outside the laid-out area has no
     * holder, and this then throws NullPointerException.
     */
    private static View row(RingToneListActivity activity, int position) {
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * tuneList holds plain objects, so each entry is cast to RingtoneItem.
     */
    private static RingtoneItem item(RingToneListActivity activity, int position) {
        return (RingtoneItem) activity.tuneList.get(position);
    }

    @Test
    public void listShowsTheTunesAndATapOpensThePlayer() {
        RingToneListActivity activity = open();
        assertEquals(24, activity.adapter.getItemCount());
        assertEquals("Alo Alo", item(activity, 0).name);
        assertEquals("Ring Sweep", item(activity, 23).name);
        // The faked 4500 ms shows as "4 second", so the half second is dropped rather than rounded
        // up.
        assertEquals("4 second", item(activity, 3).duration);
        // Both screens name the same raw entries, so a position opens the same tune.
        assertEquals("modern_fading", activity.getResources().getResourceEntryName(item(activity, 19).resId));

        row(activity, 3).performClick();

        // The tap starts SetAsRingToneActivity with the row's position and savedFile false, and
        // records the tapped tune as currentTune.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetAsRingToneActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("position", -1));
        assertFalse(started.getBooleanExtra("savedFile", true));
        assertEquals("Obi Lele", activity.currentTune.name);

        activity.findViewById(R.id.actionBarBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void likingStarsATuneAcrossReopening() {
        RingToneListActivity activity = open();
        // Liking row 1 puts the string best_tune into favoritesArray and sets favoritesChanged.
        row(activity, 1).findViewById(R.id.like_button).performClick();

        assertTrue(item(activity, 1).favorite);
        assertArrayEquals(new String[] {"best_tune"}, AppASController.favoritesArray);
        assertTrue(AppASController.favoritesChanged);

        // A new activity reads favoritesArray back, so only row 1 is starred, and favoritesChanged
        // ends up false.
        RingToneListActivity reopened = open();
        assertTrue(item(reopened, 1).favorite);
        assertFalse(item(reopened, 0).favorite);
        assertFalse(AppASController.favoritesChanged);
    }

    @Test
    public void unlikingClearsOnlyThatTune() {
        // Two favourites to start with; unliking row 1 must drop best_tune and keep obi_lele in
        // the array.
        AppASController.favoritesArray = new String[] {"best_tune", "obi_lele"};
        AppASController.favoritesChanged = true;
        RingToneListActivity activity = open();
        View likeButton = row(activity, 1).findViewById(R.id.like_button);
        likeButton.performClick();

        assertFalse(item(activity, 1).favorite);
        assertArrayEquals(new String[] {"obi_lele"}, AppASController.favoritesArray);
        assertTrue(AppASController.favoritesChanged);
    }

    @Test
    public void noFavouritesLeaveEveryTuneUnstarred() {
        ActivityController<RingToneListActivity> controller =
                Robolectric.buildActivity(RingToneListActivity.class).setup();
        RingToneListActivity activity = controller.get();
        // Row 5 is starred only in memory while favoritesArray is empty; the pause and resume
        // reload must clear it along with every other flag.
        item(activity, 5).favorite = true;
        AppASController.favoritesChanged = true;

        controller.pause().resume();

        for (Object tune : activity.tuneList) {
            assertFalse(((RingtoneItem) tune).favorite);
        }
        assertFalse(AppASController.favoritesChanged);
    }
}
