/*
 * Robolectric tests of the saved-files screen. The screen lists the .mp3 files in the Created
 * Names folder under the public ringtones directory and opens SetAsRingToneActivity on a tapped
 * row. open lays out the RecyclerView at 480 by 2000 so that rows are bound before a test reads
 * them.
 */
package com.example.mynameringtonemaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mynameringtonemaker.SetAsRingToneActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AudioViewHolder;

@RunWith(RobolectricTestRunner.class)
public class SavedAudioFilesActivityTest {

    private static SavedAudioFilesActivity open() {
        SavedAudioFilesActivity activity = Robolectric.buildActivity(SavedAudioFilesActivity.class).setup().get();
        RecyclerView list = activity.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return activity;
    }

    @Test
    public void listsCreatedNamesAndATapOpensThePlayerOnThatFile() throws IOException {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES),
                "My Name Ringtones/Created Names");
        // The folder must not exist yet; the empty-list test relies on there being no folder at
        // all.
        assertTrue(folder.mkdirs());
        for (String name : new String[] {"adam.mp3", "temp.wav", "Bob.mp3"}) {
            // Empty files are enough, because only the names are listed.
            new FileOutputStream(new File(folder, name)).close();
        }
        SavedAudioFilesActivity activity = open();

        // temp.wav is left out, giving two rows: Bob at position 0 and adam at 1, each shown
        // without its extension.
        assertEquals(2, activity.adapter.getItemCount());
        AudioViewHolder bob = (AudioViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(0);
        AudioViewHolder adam = (AudioViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Bob", bob.titleView.getText().toString());
        assertEquals("adam", adam.titleView.getText().toString());

        adam.cardView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetAsRingToneActivity.class.getName(), started.getComponent().getClassName());
        // savedFile is true for rows from this screen, and position indexes the list passed to the
        // player.
        assertTrue(started.getBooleanExtra("savedFile", false));
        // The player indexes the same list, so position 1 is adam's file.
        int position = started.getIntExtra("position", -1);
        assertEquals(new File(folder, "adam.mp3").getAbsolutePath(),
                activity.listCreatedRingtones(activity).get(position).path);
    }

    @Test
    public void noFolderGivesAnEmptyList() {
        SavedAudioFilesActivity activity = open();
        assertEquals(0, activity.adapter.getItemCount());
        // With no folder, the adapter is empty and no rows are laid out.
        assertEquals(0, activity.recyclerView.getChildCount());
    }
}
