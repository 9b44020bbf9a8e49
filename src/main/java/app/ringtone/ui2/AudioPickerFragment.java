package app.ringtone.ui2;

import W3.e_2;
import W3.g_2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import audio.AudioClickListener;
import audio.AudioFile;

import com.example.mynameringtonemaker.NameRingtoneActivity;
import com.example.mynameringtonemaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import prefs.SharedPrefManager;

import app.ui.sheet.i_2;
import app.ui.sheet.j_2;

import unnamed.AudioListAdapter;

/**
 * Lists audio files from the app's asset folder. A tap stores the chosen path as the background
 * audio and updates the activity's name label.
 */
public final class AudioPickerFragment extends j_2 implements AudioClickListener {
    public AudioListAdapter audioAdapter;
    public ArrayList audioFiles;

    /**
     * Stops the activity's player only when it is playing. It then saves the path under "BG_AUDIO"
     * and calls O(false, false).
     */
    @Override
    public final void onAudioClick(AudioFile audioFile, int position) {
        Intrinsics.checkNotNullParameter(audioFile, "audioFile");
        NameRingtoneActivity activity = (NameRingtoneActivity) I();
        String str = audioFile.name;
        Intrinsics.checkNotNullParameter(str, "musicName");
        ((TextView) activity.findViewById(R.id.txt_name)).setText(str);
        NameRingtoneActivity ringtoneActivity = (NameRingtoneActivity) I();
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
        }
        // Store the chosen background audio path
        SharedPrefManager prefManager = ringtoneActivity.getSharedPrefManager();
        // The manager's context, preferences and editor are rebound on every tap, so they always
        // match this activity.
        prefManager.context = ringtoneActivity;
        SharedPreferences sharedPreferences = ringtoneActivity.getSharedPreferences((String) prefManager.prefsName, prefManager.mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        prefManager.preferences = sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        prefManager.editor = editor;
        // commit() writes to disk before returning, so the value is stored before the sheet code
        // below runs.
        editor.putString("BG_AUDIO", path);
        SharedPreferences.Editor savedEditor = (SharedPreferences.Editor) prefManager.editor;
        if (savedEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        savedEditor.commit();
        Log.d("MUSICPAATHVALUE", path);
        Dialog dialog = B0;
        if (dialog instanceof i_2) {
            i_2 bottomSheetDialog = (i_2) dialog;
            if (bottomSheetDialog.C == null) {
                bottomSheetDialog.h();
            }
            boolean behaviorFlag = bottomSheetDialog.C.f0;
        }
        O(false, false);
    }

    /**
     * Frees the adapter's player so playback does not outlive the dialog. A playingPosition of -1
     * marks that nothing is playing. Nothing happens when no adapter was created.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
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

    /**
     * Builds the list from the files found under the ringtones directory. A missing folder gives
     * an empty list, not an error.
     */
    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.activity_ringtone_fragment, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.audio_list_recyclerView);
        Context context = inflate.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ArrayList arrayList = new ArrayList();
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
        // getExternalFilesDir can return null. The File(File, String) constructor then treats the
        // child as a path on its own.
        File file = new File(externalFilesDir, "My Name Ringtones/.Asset Data");
        if (file.exists() && file.isDirectory()) {
            g_2 walk = P3.g_2.U(file);
            e_2 fileIterator = new e_2(walk);
            while (fileIterator.b()) {
                File file2 = (File) fileIterator.c();
                if (file2.isFile()) {
                    Iterable extensions = (Iterable) O3.g_2.B(new String[]{"mp3", "wav", "ogg", "m4a", "flac"});
                    if (extensions instanceof Collection && ((Collection) extensions).isEmpty()) {
                        continue;
                    }
                    // A file is added once, at the first extension that matches. The break stops a
                    // second match from adding it again.
                    for (String str : (Iterable<String>) extensions) {
                        if (f4.g_2.c0(P3.g_2.R(file2), str)) {
                            String name = P3.g_2.S(file2);
                            String absolutePath = file2.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            arrayList.add(new AudioFile(name, absolutePath));
                            break;
                        }
                    }
                }
            }
        }
        audioFiles = arrayList;

        l();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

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
        } while (!f4.g_2.c0(((AudioFile) next).name, "No Sound"));
        AudioFile noSoundFile = (AudioFile) next;
        List orderedFiles;
        if (noSoundFile != null) {
            AudioFile[] firstFiles = {noSoundFile};
            P3.e_2 firstCollection = new P3.e_2(firstFiles, true);
            orderedFiles = new ArrayList<>(firstCollection);
            Iterable allFiles = audioFiles;
            if (allFiles == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioFiles");
                throw null;
            }
            ArrayList arrayList2 = new ArrayList<>();
            for (Object item : allFiles) {
                if (!Intrinsics.areEqual((AudioFile) item, noSoundFile)) {
                    arrayList2.add(item);
                }
            }
            orderedFiles.addAll(arrayList2);
        } else {
            // Without a "No Sound" entry, the list shown is audioFiles itself, not a copy.
            orderedFiles = audioFiles;
            if (orderedFiles == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioFiles");
                throw null;
            }
        }
        // When l() returns null, the RecyclerView gets a null adapter and audioAdapter stays null.
        // onDismiss allows for that.
        Context adapterContext = l();
        if (adapterContext != null) {
            noSoundAdapter = new AudioListAdapter(true, adapterContext, orderedFiles, this);
        }
        audioAdapter = noSoundAdapter;
        recyclerView.setAdapter(noSoundAdapter);
        return inflate;
    }
}
