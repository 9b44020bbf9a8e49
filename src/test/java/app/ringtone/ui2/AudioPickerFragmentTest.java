/*
 * Robolectric tests of the background-music picker sheet that NameRingtoneActivity opens from its
 * music button. setUp opens the activity, clicks the button, finds the AudioPickerFragment among
 * the fragment manager's fragments and lays out its RecyclerView so that rows exist to click.
 * Tapping a row stores the track's path under BG_AUDIO, shows the track's name and closes the
 * sheet. A row's icon toggles a MediaPlayer preview, which the adapter owns and releases.
 */
package app.ringtone.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mynameringtonemaker.NameRingtoneActivity;
import com.example.mynameringtonemaker.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import models.RingtoneItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.AudioListAdapter;

@RunWith(RobolectricTestRunner.class)
public class AudioPickerFragmentTest {
    private NameRingtoneActivity activity;
    private AudioPickerFragment picker;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Every source reports a one-second length, so preview players can prepare and play
        // without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(NameRingtoneActivity.class).setup().get();
        activity.findViewById(R.id.btn_music).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker = (AudioPickerFragment) findPicker();
        list = picker.requireView().findViewById(R.id.audio_list_recyclerView);
        // Laying the list out at 1000 by 2000 binds its rows, so findViewHolderForAdapterPosition
        // finds them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    private Fragment findPicker() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AudioPickerFragment) {
                return fragment;
            }
        }
        // Returns null once the sheet is dismissed, which the first test checks.
        return null;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (RingtoneItem item : picker.audioAdapter.audioFiles) {
            names.add(item.name);
        }
        return names;
    }

    @Test
    public void choosingATrackStoresItShowsItsNameAndClosesTheSheet() {
        // Row 1 is the first real track, because row 0 is the No Sound entry.
        RingtoneItem track = picker.audioAdapter.audioFiles.get(1);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Mode 0 is MODE_PRIVATE; the key is read from the file the activity's preference manager
        // names.
        String stored = activity.getSharedPreferences(activity.getSharedPrefManager().prefsName, 0).getString("BG_AUDIO", null);
        assertEquals(track.path, stored);
        assertEquals(track.name, ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        assertNull(findPicker());
    }

    @Test
    public void listsNoSoundFirstThenTheCopiedTracks() {
        List<String> names = names();
        assertEquals("No Sound", names.get(0));
        // No Sound plus the three copied tracks makes four; their order is not fixed, so
        // containsAll is used.
        assertEquals(4, names.size());
        assertTrue(names.containsAll(List.of("Soft Tone", "Bright Tone", "Low Hum")));
    }

    @Test
    public void iconTogglesPreviewAndClosingReleasesIt() {
        AudioListAdapter adapter = picker.audioAdapter;
        android.view.View icon = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_music_icon);
        icon.performClick();
        // The adapter's flag and the player must both report that playback is running.
        assertTrue(adapter.isPlaying && adapter.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_player_pause, shadowOf(((android.widget.ImageView) icon).getDrawable()).getCreatedFromResId());

        icon.performClick();
        assertFalse(adapter.isPlaying || adapter.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_player_play, shadowOf(((android.widget.ImageView) icon).getDrawable()).getCreatedFromResId());

        // Playing it again, or another row, starts a new player and frees the paused one.
        android.media.MediaPlayer paused = adapter.mediaPlayer;
        icon.performClick();
        // END is the state after release, so the old player was freed and not just left paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());

        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the sheet makes the adapter release its player and clear the field.
        assertNull(adapter.mediaPlayer);
    }

    /** A row's view scrolled off and reused shows its new row's state, and the playing row pause. */
    @Test
    public void scrolledRowsShowWhetherTheirOwnTrackPlays() {
        // Starts the preview on row 1, so only that row should show the pause icon.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_music_icon).performClick();
        // Four rows only: with no cache every row scrolled off is rebound from the pool.
        list.setItemViewCacheSize(0);
        // A 60-pixel-high list shows a row or two at a time, so scrolling pushes rows off screen
        // and brings them back.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 60);
        // The list scrolls down 400 and then back up 132, and every visible row is checked after
        // each move; the expected icon depends on the row's current adapter position.
        for (int scroll : new int[] {400, -132}) {
            list.scrollBy(0, scroll);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
                ImageView icon = row.itemView.findViewById(R.id.img_music_icon);
                int expected = row.getBindingAdapterPosition() == 1 ? R.drawable.ic_player_pause : R.drawable.ic_player_play;
                assertEquals(expected, shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void unreadableTrackAsksForAnotherOne() {
        RingtoneItem track = picker.audioAdapter.audioFiles.get(1);
        // Setting this path as a data source now throws IOException, so starting the preview
        // fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(track.path), new IOException("unreadable"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_music_icon).performClick();
        // The failure shows this toast and leaves isPlaying false.
        assertEquals("Please Select Background Music", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.audioAdapter.isPlaying);
    }
}
