/*
 * Plays one tune and can make it the phone's default ringtone, picking the tune from built-in raw
 * resources or from ringtones the app saved earlier, as the "savedFile" intent extra chooses.
 * onCreate binds the views, builds the chosen list, creates the main-thread handler and then
 * starts playback, directly or after an interstitial. preparePlayer builds a MediaPlayer for
 * startPosition; startPlayback and togglePlayback start or pause it, and updateProgress re-queues
 * a seek-bar tick every 50 ms while it plays. saveRingtone copies the tune at currentIndex into
 * shared storage, through MediaStore on Android 10 and later or through a plain file on older
 * versions. onPause releases the player and nulls it, so the next toggle rebuilds it.
 */
package com.example.mynameringtonemaker;

import helpers.Host;

import ads.MenuClickListener;
import ads.RingtoneBaseActivity;
import ads.SeekBarChangeHandler;

import app.ads.AdActionTask;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mynameringtonemaker.AdsPlugin.AppASController;

import runnables.ActivityRunnable;

import model.RingtoneItem;

import unnamed.PlaybackCompletionListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fields are public, and the listener, runnable and ad-task objects built in onCreate each receive
 * this activity as a constructor argument.
 */
public final class SetAsRingToneActivity extends RingtoneBaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set once in onCreate from the intent, defaulting to false. True makes audioFiles the source
     * (items with a file path); false makes tuneList the source (items with a raw resource id).
     */
    public boolean savedFile;
    /**
     * Uses the RingtoneItem type from the models package, not the model one used by tuneList; it
     * is filled by listCreatedRingtones and stays null when savedFile is false.
     */
    public List<models.RingtoneItem> audioFiles;
    /**
     * Only built when savedFile is false, so every method that reads it assumes the built-in mode.
     */
    public ArrayList<RingtoneItem> tuneList;
    /**
     * Both indices start at the "position" extra. preparePlayer and updateTuneInfo read
     * startPosition, while saveRingtone and the permission handlers read currentIndex, so they
     * name the same tune only while both hold the same value.
     */
    public int currentIndex;
    public int startPosition;
    /**
     * Read only by togglePlayback. onPause nulls the player but leaves this flag set, so the next
     * togglePlayback takes the null-player branch and rebuilds instead of pausing.
     */
    public boolean isPlaying;
    /**
     * Null before the first prepare, after onPause, and when MediaPlayer.create could not load the
     * resource.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Bound to the main looper, so the seek-bar runnable runs on the UI thread where the views may
     * be touched.
     */
    public Handler handler;
    public ActivityRunnable updateSeekBarRunnable;
    /**
     * A snapshot taken from AppASController in onResume; it holds resource entry names, not
     * display titles.
     */
    public String [] favoritesArray;
    public ImageView previousButton,playPauseButton,nextButton,setAsButton,rewindButton,forwardButton;
    public TextView currentTimeText,titleText,durationText;
    public boolean isReady = false;
    public SeekBar musicSeekBar,brightnessSeekBar;
    /**
     * Distinct codes from 1 to 9. Permission results arrive under the image, notification,
     * ringtone and alarm codes; the write-settings screens are launched under the four
     * requestCodeWriteSettings codes; requestCodePick is used for the contact picker.
     */
    public final int requestCodePick =1, requestCodeRingtone =6 ,requestCodeWriteSettingsRingtone =7,
            requestCodeWriteSettingsAlarm =8,requestCodeAlarm =9, requestCodeImage =2, requestCodeWriteSettingsDefault =3, requestCodeNotification =4, requestCodeWriteSettingsNotification =5;
    /**
     * On Android 10 and later this is a sub-folder of the shared Ringtones directory; before that
     * it is a folder directly under the external storage root.
     */
    public final String ringtoneFolderName = "My Name Ringtones2";
    public final Host helper=new Host();

    /**
     * Minutes are not wrapped into hours. For example, 125000 ms gives 125 s, then 125 % 60 = 5
     * seconds and 125 / 60 = 2 minutes, so "02:05"; an hour-long clip gives "60:00".
     */
    public static String formatDuration(int milliseconds) {
        int seconds = (milliseconds / 1000) % 60;
        int minutes = (milliseconds / 1000) / 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Builds a throwaway player only to read the length and releases it at once. Integer division
     * truncates, so 2900 ms yields "2 second".
     */
    public String calculateDuration(int rawResId) {
        MediaPlayer mediaPlayer = MediaPlayer.create(this, rawResId);
        int durationInMillis = mediaPlayer.getDuration();
        mediaPlayer.release();
        int durationInSeconds = durationInMillis / 1000;

        return durationInSeconds + " second";
    }

    /**
     * Replaces the current player with one for the tune at startPosition and sizes the seek bar to
     * it. Saved files are loaded from their path and prepared synchronously, while raw resources
     * go through MediaPlayer.create, which returns an already prepared player. An IOException from
     * a saved file is rethrown unchecked to the caller.
     */
    public void preparePlayer() {
        try {
            if (mediaPlayer != null) {
                // Releasing first means at most one player holds a decoder. The field keeps
                // pointing at the released instance until the assignment below replaces it.
                mediaPlayer.release();
            }

            MediaPlayer player;
            if (savedFile) {
                if (titleText != null) {
                    titleText.setText(audioFiles.get(startPosition).name);
                }
                player = new MediaPlayer();
                player.setDataSource(audioFiles.get(startPosition).path);
                player.prepare();
            } else {
                if (titleText != null) {
                    titleText.setText(tuneList.get(startPosition).name);
                }
                player = MediaPlayer.create(this, tuneList.get(startPosition).resId);
            }
            mediaPlayer = player;

            // MediaPlayer.create returns null when the resource cannot be prepared, so these null
            // checks let that case reach the duration code with a zero length.
            if (mediaPlayer != null) {
                // Looping is read from the shared AppASController flag at each prepare, so a
                // change to it takes effect on the next tune, not on the one already playing.
                mediaPlayer.setLooping(AppASController.loopEnabled);
            }

            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(1, this));
            }

            musicSeekBar.setMax(mediaPlayer != null ? mediaPlayer.getDuration() : 0);
            // The seek bar's maximum is in milliseconds so that getCurrentPosition maps onto it
            // one to one. With no player, both the bar and the label fall back to 0 and "00:00".
            int totalDuration = mediaPlayer != null ? mediaPlayer.getDuration() : 0;
            musicSeekBar.setMax(totalDuration);

            if (durationText != null) {
                String formattedDuration = formatDuration(totalDuration);
                durationText.setText(formattedDuration);
            }

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The file name is the item's name plus "_" and the current milliseconds for saved items, or
     * the name plus "_mynameringtone" and the milliseconds for built-ins, so every save makes a
     * new file. A null item turns into the text "null" through string concatenation.
     */
    public void saveRingtone() {
        final String fileName;
        if (savedFile){
            models.RingtoneItem audioItem = audioFiles.get(currentIndex);
            fileName = (audioItem != null ? audioItem.name : null)+"_"+System.currentTimeMillis();
        }
        else {
            RingtoneItem tuneItem = tuneList.get(currentIndex);
            fileName = (tuneItem != null ? tuneItem.name : null)+"_mynameringtone"+System.currentTimeMillis();
        }

        ContentResolver contentResolver = getContentResolver();
        // On Android 10 and later a MediaStore row is inserted first, the bytes are then written
        // through the stream the resolver opens for that row, and the row is made the default
        // ringtone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            // ".mp3" and "audio/mp3" are applied whatever the source's real format is.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".mp3");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // These flags mark the row as a ringtone only, and not as a notification, an alarm or
            // music.
            contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            contentValues.put(MediaStore.Audio.Media.IS_ALARM, false);
            contentValues.put(MediaStore.Audio.Media.IS_MUSIC, false);
            // RELATIVE_PATH puts the file under Ringtones/My Name Ringtones2 without any direct
            // file-system access.
            contentValues.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES + "/" + ringtoneFolderName);

            try {
                Uri newUri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A refused insert ends the method silently, with no toast.
                if (newUri == null) {
                    return;
                }
                OutputStream outputStream = contentResolver.openOutputStream(newUri);

                // With a null stream the copy is skipped, but the row is still set as the default
                // and the success toast is shown.
                if (outputStream != null) {
                    try {
                        // Only bytesRead bytes are written per pass, so the last short chunk is
                        // not padded. For example, a 10000-byte file is written as 4096, 4096 and
                        // 1808 bytes.
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        if (savedFile) {
                            models.RingtoneItem audioItem = audioFiles.get(currentIndex);
                            String path = audioItem != null ? audioItem.path : null;
                            File file = new File(path);
                            try (FileInputStream inputStream = new FileInputStream(file)) {
                                while ((bytesRead = inputStream.read(buffer)) != -1) {
                                    outputStream.write(buffer, 0, bytesRead);
                                }
                            }
                            outputStream.flush();
                        }
                        else
                        {
                            RingtoneItem tuneItem = tuneList.get(currentIndex);
                            // openRawResourceFd gives a descriptor over the resource's bytes
                            // inside the package, and createInputStream reads exactly those bytes.
                            try (FileInputStream inputStream = getResources().openRawResourceFd(tuneItem != null ? tuneItem.resId : 0).createInputStream()) {
                                while ((bytesRead = inputStream.read(buffer)) != -1) {
                                    outputStream.write(buffer, 0, bytesRead);
                                }
                            }
                            outputStream.flush();
                        }
                    }
                    finally {
                        // The finally block closes the MediaStore stream even when the copy
                        // throws, which ends the write on the new row.
                        outputStream.close();
                    }
                }

                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                Toast.makeText(this, "Ringtone set successfully!", Toast.LENGTH_LONG).show();
            }
            catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            // Before Android 10 the copy is written straight to a path on external storage and
            // registered afterwards with the DATA column.
            String path = Environment.getExternalStorageDirectory().toString() + "/" + ringtoneFolderName;
            File f = new File(path, fileName + ".mp3");
            // mkdirs creates the folder on the first save; its boolean result is not checked.
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }

            // A failure to create the empty file is only logged. The FileOutputStream opened later
            // creates the file itself if it can.
            if (!f.exists()) {
                try {
                    f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Saved items are read through a file URI. Built-ins are read through an
            // android.resource URI that carries the numeric resource id, which the resolver can
            // also open.
            Uri sourceUri;
            if (savedFile){
                sourceUri = Uri.fromFile(new File(audioFiles.get(currentIndex).path));
            }else{
                sourceUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + tuneList.get(currentIndex).resId);
            }


            AssetFileDescriptor assetFileDescriptor = null;
            try {
                assetFileDescriptor = contentResolver.openAssetFileDescriptor(sourceUri, "r");
            } catch (FileNotFoundException e) {
                // Without a readable source nothing is registered, and the empty copy is removed.
                f.delete();
                Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }

            // With a readable source the bytes are copied in 1 KB chunks into f. On a copy error
            // the partial copy is removed and nothing is registered.
            if (assetFileDescriptor != null) {
                try (FileInputStream inputStream = assetFileDescriptor.createInputStream();
                     FileOutputStream outputStream = new FileOutputStream(f)) {
                    byte[] buffer = new byte[1024];

                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    f.delete();
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }

                // DATA names the original file for saved items but the copy f for built-ins, while
                // SIZE is taken from f's length in both cases.
                ContentValues contentValues = new ContentValues();
                String filePath;
                if(savedFile){
                    filePath = audioFiles.get(currentIndex).path;
                }else
                    filePath = f.getAbsolutePath();
                contentValues.put(MediaStore.MediaColumns.DATA, filePath);
                String fileNames;
                if(savedFile){
                    fileNames = audioFiles.get(currentIndex).name;
                }else
                    fileNames = tuneList.get(currentIndex).name;
                contentValues.put(MediaStore.MediaColumns.TITLE, fileNames);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                contentValues.put(MediaStore.MediaColumns.SIZE, f.length());
                contentValues.put(MediaStore.MediaColumns.ARTIST, getString(R.string.app_name));
                contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                contentValues.put(MediaStore.Audio.Media.IS_ALARM, false);
                contentValues.put(MediaStore.Audio.Media.IS_MUSIC, false);
                try {
                    // getContentUriForPath picks the audio table from the path. Throwable is
                    // caught, so any failure in the insert or in setting the default only shows
                    // the generic toast.
                    Uri newUri = contentResolver.insert(MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath()), contentValues);
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                    Toast.makeText(this, "Ringtone set successfully!", Toast.LENGTH_LONG).show();
                } catch (Throwable t) {
                    Toast.makeText(this, "Feature is not working", Toast.LENGTH_LONG).show();
                }
            } else {
                // Same registration as the branch above, reached when the resolver hands back no
                // descriptor. fileName carries a fresh millisecond stamp, so f is the empty file
                // created just before, and SIZE is 0 here.
                ContentValues contentValues = new ContentValues();
                String filePath;
                if(savedFile){
                    filePath = audioFiles.get(currentIndex).path;
                }else
                    filePath = f.getAbsolutePath();
                contentValues.put(MediaStore.MediaColumns.DATA, filePath);
                String fileNames;
                if(savedFile){
                    fileNames = audioFiles.get(currentIndex).name;
                }else
                    fileNames = tuneList.get(currentIndex).name;
                contentValues.put(MediaStore.MediaColumns.TITLE, fileNames);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                contentValues.put(MediaStore.MediaColumns.SIZE, f.length());
                contentValues.put(MediaStore.MediaColumns.ARTIST, getString(R.string.app_name));
                contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                contentValues.put(MediaStore.Audio.Media.IS_ALARM, false);
                contentValues.put(MediaStore.Audio.Media.IS_MUSIC, false);
                try {
                    Uri newUri = contentResolver.insert(MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath()), contentValues);
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                    Toast.makeText(this, "Ringtone set successfully!", Toast.LENGTH_LONG).show();
                } catch (Throwable t) {
                    Toast.makeText(this, "Feature is not working", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    /**
     * The flag and the icon change even when there is no player; updateProgress then queues
     * nothing, because it checks the player's own state.
     */
    public void startPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        isPlaying = true;
        if (playPauseButton != null) {
            playPauseButton.setImageResource(R.drawable.baseline_pause_circle_filled_24);
        }
        updateProgress();
    }

    /**
     * A null player means the screen has just opened or onPause has released it, so a fresh one is
     * prepared at startPosition and started from 0.
     */
    public void togglePlayback() {
        if (mediaPlayer == null) {
            preparePlayer();
            startPlayback();
        } else {
            if (isPlaying) {
                mediaPlayer.pause();
                isPlaying = false;
                if (playPauseButton != null) {
                    playPauseButton.setImageResource(R.drawable.baseline_play_circle_filled_24);
                }
                // Removing the queued tick stops seek-bar updates while paused; resuming calls
                // updateProgress again to restart them.
                handler.removeCallbacks(updateSeekBarRunnable);
            } else {
                mediaPlayer.start();
                isPlaying = true;
                if (playPauseButton != null) {
                    playPauseButton.setImageResource(R.drawable.baseline_pause_circle_filled_24);
                }
                updateProgress();
            }
        }
    }

    /**
     * Works only while the player reports that it is playing. Each call moves the bar to the
     * current position in milliseconds, queues updateSeekBarRunnable 50 ms later and refreshes the
     * time label.
     */
    public void updateProgress() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            int currentPosition = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
            musicSeekBar.setProgress(currentPosition);
            handler.postDelayed(updateSeekBarRunnable, 50);
            if (currentTimeText != null) {
                String formattedTime = formatDuration(currentPosition);
                currentTimeText.setText(formattedTime);
            }
        }
    }

    /**
     * The play/pause button. togglePlayback keeps isPlaying, the icon and the seek-bar tick in
     * step.
     */
    public void handleActionClick() {
        togglePlayback();
    }

    /**
     * Next and previous have already moved startPosition. The old player's queued tick is dropped
     * and the tune at the new position is prepared and started.
     */
    public void loadCurrentTune() {
        handler.removeCallbacks(updateSeekBarRunnable);
        preparePlayer();
        startPlayback();
    }

    /**
     * Shows the tune at startPosition: its title, and the player's position on the seek bar and
     * the time label.
     */
    public void updateTuneInfo() {
        if (titleText != null) {
            titleText.setText(savedFile ? audioFiles.get(startPosition).name : tuneList.get(startPosition).name);
        }
        // With no player the bar and label reset to 0 and "00:00".
        int currentPosition = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
        musicSeekBar.setProgress(currentPosition);
        if (currentTimeText != null) {
            currentTimeText.setText(formatDuration(currentPosition));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_as_ring_tone);
        getWindow().setStatusBarColor(getColor(R.color.black));
        // The banner request comes from the base class, before any view is bound.
        loadBannerAd(this);

        musicSeekBar = (SeekBar) findViewById(R.id.musicseekbar);

        previousButton = findViewById(R.id.priviousbutton);
        playPauseButton = findViewById(R.id.playpausebutton);
        nextButton = findViewById(R.id.nextbutton);
        setAsButton = findViewById(R.id.saverringtone);
        rewindButton = findViewById(R.id.rewindbutton);
        forwardButton = findViewById(R.id.forwardbutton);

        currentTimeText = findViewById(R.id.currenttimeplay);
        titleText = findViewById(R.id.musictitleplay);
        durationText = findViewById(R.id.musicduration);

        // findViewById returns null when the layout has no such id, which is why the button and
        // text views are checked before use.
        if (rewindButton != null) {
            rewindButton.setOnClickListener(new MenuClickListener(this,0));
        }
        if (forwardButton != null) {
            forwardButton.setOnClickListener(new MenuClickListener(this,1));
        }

        brightnessSeekBar = (SeekBar) findViewById(R.id.brightnessseekbar);

        // The system screen brightness seeds the bar. A missing setting is rethrown unchecked,
        // which ends onCreate.
        int brightness;
        try {
            brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            throw new RuntimeException(e);
        }
        brightnessSeekBar.setProgress(brightness);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 0));

        Intent intent = getIntent();
        // The position must be a valid index into the chosen list; get throws on the first title
        // lookup otherwise.
        startPosition = intent.getIntExtra("position", 0);
        currentIndex = startPosition;

        savedFile = intent.getBooleanExtra("savedFile", false);

        if (savedFile) {
            // Saved mode takes its list from listCreatedRingtones, and tuneList stays null.
            audioFiles = listCreatedRingtones(this);
            if (titleText != null) {
                titleText.setText(audioFiles.get(startPosition).name);
            }

        }
        else{
            // The insertion order fixes the position numbers: 0 is "Alo Alo" and 23 is "Ring
            // Sweep". Each entry creates and releases a player to measure its length, all on the
            // main thread.
            tuneList = new ArrayList<>();
            tuneList = new ArrayList<>();
            tuneList.add(new RingtoneItem("Alo Alo", calculateDuration(R.raw.alo_alo), R.raw.alo_alo));
            tuneList.add(new RingtoneItem("Best Tune", calculateDuration(R.raw.best_tune), R.raw.best_tune));
            tuneList.add(new RingtoneItem("Special Entry", calculateDuration(R.raw.cinematic_special_entry), R.raw.cinematic_special_entry));
            tuneList.add(new RingtoneItem("Obi Lele", calculateDuration(R.raw.obi_lele), R.raw.obi_lele));
            tuneList.add(new RingtoneItem("Iphone Ringtone", calculateDuration(R.raw.iphone), R.raw.iphone));
            tuneList.add(new RingtoneItem("Movie Thriller", calculateDuration(R.raw.movie_thriller), R.raw.movie_thriller));
            tuneList.add(new RingtoneItem("King Tune", calculateDuration(R.raw.king), R.raw.king));
            tuneList.add(new RingtoneItem("Let Start", calculateDuration(R.raw.let_start), R.raw.let_start));
            tuneList.add(new RingtoneItem("Melody BGM", calculateDuration(R.raw.melody), R.raw.melody));
            tuneList.add(new RingtoneItem("Samsung Tune", calculateDuration(R.raw.samsung), R.raw.samsung));
            tuneList.add(new RingtoneItem("Soft Tune", calculateDuration(R.raw.soft), R.raw.soft));
            tuneList.add(new RingtoneItem("That get smooth", calculateDuration(R.raw.that_get_smooth), R.raw.that_get_smooth));
            tuneList.add(new RingtoneItem("Ring TMJR", calculateDuration(R.raw.rington_tmjr), R.raw.rington_tmjr));
            tuneList.add(new RingtoneItem("Ring Classic", calculateDuration(R.raw.classic_tone), R.raw.classic_tone));
            tuneList.add(new RingtoneItem("Glassic Break", calculateDuration(R.raw.glassic_breaks), R.raw.glassic_breaks));
            tuneList.add(new RingtoneItem("Ringing Ringtone", calculateDuration(R.raw.ringing_ringtone), R.raw.ringing_ringtone));
            tuneList.add(new RingtoneItem("Ringing Ringtone 2", calculateDuration(R.raw.ringing_ringtone_2), R.raw.ringing_ringtone_2));
            tuneList.add(new RingtoneItem("Lovely Music", calculateDuration(R.raw.lovely_music_box), R.raw.lovely_music_box));
            tuneList.add(new RingtoneItem("Hear me", calculateDuration(R.raw.hear_me), R.raw.hear_me));
            tuneList.add(new RingtoneItem("Modern Fading", calculateDuration(R.raw.modern_fading), R.raw.modern_fading));
            tuneList.add(new RingtoneItem("Phone Ringing", calculateDuration(R.raw.phone_ringing), R.raw.phone_ringing));
            tuneList.add(new RingtoneItem("Ringtone Riff", calculateDuration(R.raw.ringtone_riff), R.raw.ringtone_riff));
            tuneList.add(new RingtoneItem("Scary Call", calculateDuration(R.raw.scary_call), R.raw.scary_call));
            tuneList.add(new RingtoneItem("Ring Sweep", calculateDuration(R.raw.sweep), R.raw.sweep));

            boolean isFavorite = tuneList.get(startPosition).favorite;

            if (titleText != null) {
                titleText.setText(tuneList.get(startPosition).name);
            }
        }
        if (setAsButton != null) {
            setAsButton.setOnClickListener(new MenuClickListener(this,2));

        }

        // The handler and the runnable must exist before togglePlayback below, because
        // updateProgress posts on them as soon as playback starts.
        handler = new Handler(Looper.getMainLooper());
        updateSeekBarRunnable = new ActivityRunnable(15, this);

        musicSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 1));

        clickCount++;

        // Every fourth opening shows an interstitial first; playback starts from its callback
        if(clickCount%4==0) {
            // On every other opening playback starts directly; for example, counts 1, 2 and 3 play
            // at once and 4 waits for the ad.
            showLoadingInterstitial(this, new AdActionTask(3, this));
        } else {
            togglePlayback();
        }

        if (playPauseButton != null) {
            playPauseButton.setOnClickListener(new MenuClickListener(this, 3));
        }

        if (previousButton != null) {
            previousButton.setOnClickListener(new MenuClickListener(this, 5));
        }

        if (nextButton != null) {
            nextButton.setOnClickListener(new MenuClickListener(this, 4));
        }
        // A new screen starts from the saved favourites, whichever screen last cleared the flag.
        AppASController.favoritesChanged = true;
    }

    /**
     * Routes a permission result by request code; codes other than image, notification, ringtone
     * and alarm are ignored. The notification, alarm and image branches read tuneList, which
     * exists only when savedFile is false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == requestCodeImage) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("value", "Permission Granted,The Now you can save image .");
                if (Settings.System.canWrite(this)) {
                    getResources().getResourceEntryName(tuneList.get(currentIndex).resId);
                    return;
                }
                // ringtoneChangePending is cleared before each redirect to the write-settings
                // screen, and the outcome of that screen returns under the matching
                // requestCodeWriteSettings code.
                ringtoneChangePending=false;
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, requestCodeWriteSettingsDefault);
                return;
            }
            Log.e("value", "Permission Denied,The You cannot save image.");
            return;
        }
        if (requestCode != requestCodeNotification) {
            if (requestCode == requestCodeRingtone) {
                // A single granted entry makes grantResults[1] throw; that case is handled below
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        if (Settings.System.canWrite(SetAsRingToneActivity.this)) {
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).toString();
                            tuneList.get(currentIndex).getClass();
                            // With storage and write-settings both granted, the contacts
                            // phone-number picker is opened under requestCodePick.
                            startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), requestCodePick);
                            return;
                        }
                        ringtoneChangePending = false;
                        Intent intent2 = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent2, requestCodeWriteSettingsRingtone);
                        return;
                    }
                    Toast.makeText(this, "Permission Denied cont", Toast.LENGTH_SHORT).show();
                    return;
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Same outcome as the try block, but decided on the first result alone.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (Settings.System.canWrite(this)) {
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).toString();
                            tuneList.get(currentIndex).getClass();
                            startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), requestCodePick);
                            return;
                        }
                        ringtoneChangePending = false;
                        Intent intent3 = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent3, requestCodeWriteSettingsRingtone);
                        return;
                    }
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (requestCode != requestCodeAlarm) {
                return;
            } else {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Settings.System.canWrite(SetAsRingToneActivity.this)) {
                        Uri alarmUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + getResources().getResourceEntryName(tuneList.get(currentIndex).resId));
                        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_ALARM, alarmUri);
                        RingtoneManager.getRingtone(getApplicationContext(), alarmUri);
                        Toast.makeText(SetAsRingToneActivity.this, tuneList.get(currentIndex).name + " is set as your default Alarm Tone", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ringtoneChangePending = false;
                    Intent intent4 = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent4, requestCodeWriteSettingsAlarm);
                    return;
                }
                Toast.makeText(this, "Permission Denied alarm", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // A denied notification permission is only logged; nothing else changes.
            Log.e("value", "Permission Denied, You cannot save image.");
        } else {
            Log.e("value", "Permission Granted,The Now you can save image .");
            if (Settings.System.canWrite(this)) {
                Uri notificationUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + getResources().getResourceEntryName(tuneList.get(currentIndex).resId));
                // Same URI form as the alarm branch, stored as the default notification sound.
                RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION, notificationUri);
                Toast.makeText(SetAsRingToneActivity.this, tuneList.get(currentIndex).name + " is set as your default SMS/Notification Tone", Toast.LENGTH_SHORT).show();
                return;
            }
            ringtoneChangePending = false;
            Intent intent5 = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent5, requestCodeWriteSettingsNotification);
        }
    }
    /**
     * Favourites are recomputed only for built-in tunes, and only while
     * AppASController.favoritesChanged is set. onCreate sets that flag, so the first onResume
     * after creation always refreshes. Clearing it afterwards means later resumes skip the loop
     * until something sets it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!savedFile&&tuneList!=null&&!tuneList.isEmpty()&&AppASController.favoritesChanged){
            favoritesArray = AppASController.favoritesArray;
            for(int i =0;i<tuneList.size();i++){
                RingtoneItem tuneItem = tuneList.get(i);
                // Matching is by resource entry name, such as "king", not by display title.
                String tunename = getResources().getResourceEntryName(tuneItem.resId);
                boolean isfav = false;

                String[] tempFavoritesArr = favoritesArray;
                // An empty array leaves every tune marked as not a favourite.
                if(tempFavoritesArr.length!=0)
                    isfav = new ArrayList<>(Arrays.asList(tempFavoritesArr)).contains(tunename);

                tuneList.get(i).favorite = isfav;
            }
            AppASController.favoritesChanged = false;
        }
    }

    /**
     * Uses the clicked view as the play/pause button and decides from the player's own isPlaying
     * rather than the isPlaying field, which it leaves unchanged. Resuming resets the bar's
     * maximum and posts the tick at once. With no player it only prepares one, without starting
     * it.
     */
    public void PlayPauseMusic(View view) {
        playPauseButton = (ImageView)view;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                if (playPauseButton != null) {
                    playPauseButton.setImageResource(R.drawable.baseline_play_circle_filled_24);
                }
                handler.removeCallbacks(updateSeekBarRunnable);
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                if (playPauseButton != null) {
                    playPauseButton.setImageResource(R.drawable.baseline_pause_circle_filled_24);
                }
                musicSeekBar.setMax(mediaPlayer != null ? mediaPlayer.getDuration() : 0);
                handler.post(updateSeekBarRunnable);
            }
        } else {
            preparePlayer();
        }
    }

    /**
     * Stops and releases the player whenever the screen leaves the foreground, and shows the play
     * icon so the screen reads as paused when it returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (playPauseButton != null) {
            playPauseButton.setImageResource(R.drawable.baseline_play_circle_filled_24);
        }
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } finally {
            // Clearing the field in finally means that even after an IllegalStateException the
            // next togglePlayback builds a new player instead of using the released one.
            mediaPlayer = null;
        }
    }
}
