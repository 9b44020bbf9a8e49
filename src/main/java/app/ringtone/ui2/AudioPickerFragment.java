/*
 * Shows a bottom sheet listing the audio files found under the app's ringtone folder, and hands
 * the tapped one back to NameRingtoneActivity. onCreateView scans the folder, puts any "No Sound"
 * entry first and builds an AudioListAdapter with this fragment as its click listener, so row taps
 * arrive in onAudioClick. onAudioClick shows the chosen name on the activity, stops the activity's
 * own player, commits the path to shared preferences and dismisses. onDismiss then releases the
 * adapter's preview player. Both audioFiles and audioAdapter are only set once onCreateView has
 * run.
 */
package app.ringtone.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import audio.AudioClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.example.mynameringtonemaker.NameRingtoneActivity;
import com.example.mynameringtonemaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import models.RingtoneItem;

import prefs.SavingPrefs;

import unnamed.AudioListAdapter;

public final class AudioPickerFragment extends BottomSheetDialogFragment implements AudioClickListener {
    /**
     * Stays null until onCreateView sets it, and also stays null when no context was available
     * there.
     */
    public AudioListAdapter audioAdapter;
    /**
     * Items in the order the folder walk found them, before "No Sound" is moved to the front.
     */
    public ArrayList audioFiles;

    /**
     * Stops the activity's player only when it is playing. It then saves the path under "BG_AUDIO"
     * and closes the sheet.
     */
    @Override
    public final void onAudioClick(RingtoneItem audioFile, int position) {
        Intrinsics.checkNotNullParameter(audioFile, "audioFile");
        // requireActivity throws if the sheet is not attached, and the cast fails unless the host
        // is NameRingtoneActivity.
        NameRingtoneActivity activity = (NameRingtoneActivity) requireActivity();
        String str = audioFile.name;
        Intrinsics.checkNotNullParameter(str, "musicName");
        ((TextView) activity.findViewById(R.id.txt_name)).setText(str);
        NameRingtoneActivity ringtoneActivity = (NameRingtoneActivity) requireActivity();
        String path = audioFile.path;
        Intrinsics.checkNotNullParameter(path, "musicPath");
        // Stop any audio the activity is currently playing
        MediaPlayer player = ringtoneActivity.mediaPlayer;
        if (player != null && player.isPlaying()) {
            MediaPlayer stopPlayer = ringtoneActivity.mediaPlayer;
            if (stopPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                throw null;
            }
            stopPlayer.stop();
            MediaPlayer resetPlayer = ringtoneActivity.mediaPlayer;
            if (resetPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                throw null;
            }
            resetPlayer.reset();
            // The stopped player is dropped, so the next play builds a new one, whose resumes
            // are counted from 0.
            resetPlayer.release();
            // Clearing the field and the counter together makes the activity see "no player" on
            // its next play.
            ringtoneActivity.mediaPlayer = null;
            ringtoneActivity.playClickCount = 0;
        }
        // Store the chosen background audio path
        SavingPrefs prefManager = ringtoneActivity.getSharedPrefManager();
        // The manager's context, preferences and editor are rebound on every click before writing,
        // so it never writes through a stale editor.
        prefManager.context = ringtoneActivity;
        SharedPreferences sharedPreferences = ringtoneActivity.getSharedPreferences(prefManager.prefsName, prefManager.prefsMode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        prefManager.preferences = sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        prefManager.editor = editor;
        editor.putString("BG_AUDIO", path);
        SharedPreferences.Editor savedEditor = prefManager.editor;
        if (savedEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        // commit writes synchronously, so the path is stored before dismiss runs, and its boolean
        // result is ignored.
        savedEditor.commit();
        Log.d("MUSICPAATHVALUE", path);
        // Dismissing triggers onDismiss below, which frees the list's preview player.
        dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Resets the adapter's playback fields (player null, isPlaying false, playingPosition -1)
        // after releasing its player, so no preview keeps playing once the sheet is gone.
        AudioListAdapter audioListAdapter = audioAdapter;
        if (audioListAdapter != null) {
            MediaPlayer mediaPlayer = audioListAdapter.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            audioListAdapter.mediaPlayer = null;
            audioListAdapter.isPlaying = false;
            audioListAdapter.playingPosition = -1;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false lets the bottom sheet attach the view itself instead of the inflater
        // adding it to viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_ringtone_fragment, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.audio_list_recyclerView);
        Context context = inflate.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ArrayList arrayList = new ArrayList();
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
        // The folder name starts with a dot, making it a hidden directory inside the app's
        // external ringtones folder.
        File file = new File(externalFilesDir, "My Name Ringtones/.Asset Data");
        // A missing folder leaves the list empty, so the sheet shows no rows.
        if (file.exists() && file.isDirectory()) {
            // walkTopDown also descends into subfolders and yields the directories themselves,
            // which the isFile check below skips.
            Iterator fileIterator = FilesKt.walkTopDown(file).iterator();
            while (fileIterator.hasNext()) {
                File file2 = (File) fileIterator.next();
                if (file2.isFile()) {
                    Iterable extensions = (Iterable) CollectionsKt.listOf(new String[]{"mp3", "wav", "ogg", "m4a", "flac"});
                    if (extensions instanceof Collection && ((Collection) extensions).isEmpty()) {
                        continue;
                    }
                    for (String str : (Iterable<String>) extensions) {
                        // The match is case-sensitive and uses endsWith: "tone.mp3" matches,
                        // "tone.MP3" does not, and an extension such as "xmp3" also matches "mp3".
                        if (FilesKt.getExtension(file2).endsWith(str)) {
                            // For ".../Bell.wav" the item gets name "Bell" and the absolute path
                            // of the file.
                            String name = FilesKt.getNameWithoutExtension(file2);
                            String absolutePath = file2.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            arrayList.add(new RingtoneItem(name, absolutePath));
                            // Breaking after the first matching extension adds each file once.
                            break;
                        }
                    }
                }
            }
        }
        audioFiles = arrayList;

        // Orientation 1 is vertical, and false keeps items in list order rather than reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        AudioListAdapter noSoundAdapter = null;
        Iterable iterable = audioFiles;
        if (iterable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioFiles");
            throw null;
        }
        // Find the "No Sound" entry so it can be listed first
        Iterator iterator = iterable.iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!((RingtoneItem) next).name.endsWith("No Sound"));
        RingtoneItem noSoundFile = (RingtoneItem) next;
        List orderedFiles;
        if (noSoundFile != null) {
            // The match becomes element 0, followed by every other item in walk order, skipping
            // those equal to it.
            RingtoneItem[] firstFiles = {noSoundFile};
            List firstCollection = Arrays.asList(firstFiles);
            orderedFiles = new ArrayList<>(firstCollection);
            Iterable allFiles = audioFiles;
            if (allFiles == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioFiles");
                throw null;
            }
            ArrayList arrayList2 = new ArrayList<>();
            for (Object item : allFiles) {
                if (!Intrinsics.areEqual((RingtoneItem) item, noSoundFile)) {
                    arrayList2.add(item);
                }
            }
            orderedFiles.addAll(arrayList2);
        } else {
            // With no match the adapter gets the same list object that audioFiles holds.
            orderedFiles = audioFiles;
            if (orderedFiles == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioFiles");
                throw null;
            }
        }
        // When getContext() returns null, the RecyclerView gets a null adapter and audioAdapter stays null.
        // onDismiss allows for that.
        Context adapterContext = getContext();
        if (adapterContext != null) {
            // Passing this as the listener routes row taps to onAudioClick.
            noSoundAdapter = new AudioListAdapter(true, adapterContext, orderedFiles, this);
        }
        audioAdapter = noSoundAdapter;
        recyclerView.setAdapter(noSoundAdapter);
        return inflate;
    }
}
