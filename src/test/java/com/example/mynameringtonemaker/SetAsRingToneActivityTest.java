/*
 * Exercises SetAsRingToneActivity, the player opened with a position and a savedFile flag, against
 * Robolectric's media player, content resolver, settings, app-ops and popup shadows. setUp fakes a
 * 5 s duration for every source, stores a brightness of 120 and zeroes RingtoneBaseActivity's
 * static click counter, which decides when an interstitial comes before playback. open starts the
 * activity through its lifecycle with both extras. setAsRingtone registers a byte sink for the
 * media row the resolver will create, then taps the set-as button and the popup item. Tests then
 * read the recorded inserts, the captured bytes and Settings.System to see what the activity
 * wrote.
 */
package com.example.mynameringtonemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import ads.RingtoneBaseActivity;

import com.google.android.gms.ads.TestAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SetAsRingToneActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The host's part: the media engine reports a 5 s tune for every source, and the device
        // has a brightness setting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 120);
        // clickCount is static, so it is zeroed here and no test inherits a count that would put
        // an ad before playback.
        RingtoneBaseActivity.clickCount = 0;
    }

    private SetAsRingToneActivity open(int position, boolean savedFile) {
        Intent intent = new Intent(app, SetAsRingToneActivity.class)
                .putExtra("position", position).putExtra("savedFile", savedFile);
        return Robolectric.buildActivity(SetAsRingToneActivity.class, intent).setup().get();
    }

    private static String title(SetAsRingToneActivity activity) {
        return ((TextView) activity.findViewById(R.id.musictitleplay)).getText().toString();
    }

    /** Taps the set-as button and the popup's "set as ringtone"; the new row's bytes go to out. */
    private void setAsRingtone(SetAsRingToneActivity activity, ByteArrayOutputStream out) {
        // The sink is registered before the click because the activity writes the tune's bytes to
        // the new row's URI while handling the popup item.
        shadowOf(app.getContentResolver()).registerOutputStream(rowUri(), out);
        activity.findViewById(R.id.saverringtone).performClick();
        // The button click shows the popup; its item listener is then called directly with the
        // set_as_ringtone item.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener()
                .onMenuItemClick(popup.getMenu().findItem(R.id.set_as_ringtone));
    }

    /** Robolectric's resolver answers the first insert without a provider with .../1. */
    private static Uri rowUri() {
        return Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/1");
    }

    private List<ShadowContentResolver.InsertStatement> inserts() {
        return shadowOf(app.getContentResolver()).getInsertStatements();
    }

    /**
     * Reads the stream to its end in 4 KB chunks and closes it, giving the raw resource bytes to
     * compare with what the activity wrote.
     */
    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * Sets the WRITE_SETTINGS app-op to MODE_ERRORED for this app's uid, so the activity's
     * write-settings check reports no access.
     */
    private void denyWriteSettings() {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void playsBundledTuneAndSetsItAsRingtone() throws Exception {
        SetAsRingToneActivity activity = open(3, false);
        // Position 3 is Obi Lele; the faked 5000 ms shows as 00:05, and playback starts on open
        // without any tap.
        assertEquals("Obi Lele", title(activity));
        assertEquals("00:05", ((TextView) activity.findViewById(R.id.musicduration)).getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());

        // The play/pause button toggles: one tap pauses, the next resumes.
        activity.findViewById(R.id.playpausebutton).performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        activity.findViewById(R.id.playpausebutton).performClick();
        assertTrue(activity.mediaPlayer.isPlaying());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        setAsRingtone(activity, out);

        // The last insert is the ringtone row: it goes under Ringtones/My Name Ringtones2, its
        // display name starts with the title plus _mynameringtone, and IS_RINGTONE is true.
        ContentValues row = inserts().get(inserts().size() - 1).getContentValues();
        assertEquals("Ringtones/My Name Ringtones2", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("Obi Lele_mynameringtone"));
        assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        // The bytes written to the row equal the raw obi_lele resource, and that row's URI becomes
        // the default ringtone.
        assertArrayEquals(read(app.getResources().openRawResource(R.raw.obi_lele)), out.toByteArray());
        assertEquals(rowUri().toString(), Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        assertEquals("Ringtone set successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seekBarFollowsAndMovesThePlayer() {
        SetAsRingToneActivity activity = open(0, false);
        SeekBar bar = activity.findViewById(R.id.musicseekbar);
        // The bar's maximum is the player's duration in milliseconds, 5000 here.
        assertEquals(5000, bar.getMax());

        // After one second of looper time the bar has reached at least 900 and the elapsed label
        // reads 00:01.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(bar.getProgress() >= 900);
        assertEquals("00:01", ((TextView) activity.findViewById(R.id.currenttimeplay)).getText().toString());

        // A user move of the bar to 3000 seeks the player to 3000 ms once the looper has run.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3000, true);
        ShadowLooper.idleMainLooper();
        assertEquals(3000, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void nextAndPreviousMoveOneTuneAndStopAtTheEnds() {
        SetAsRingToneActivity activity = open(3, false);
        // Next moves from 3 to 4 and keeps playing; two Previous taps then land on 2.
        activity.findViewById(R.id.nextbutton).performClick();
        assertEquals("Iphone Ringtone", title(activity));
        assertEquals(4, activity.currentIndex);
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.findViewById(R.id.priviousbutton).performClick();
        activity.findViewById(R.id.priviousbutton).performClick();
        assertEquals("Special Entry", title(activity));
        assertEquals(2, activity.currentIndex);

        // At the last position, 23, Next only shows a toast and keeps the tune and index; at 0,
        // Previous does the same with its own toast.
        SetAsRingToneActivity last = open(23, false);
        last.findViewById(R.id.nextbutton).performClick();
        assertEquals("No more tunes", ShadowToast.getTextOfLatestToast());
        assertEquals("Ring Sweep", title(last));
        assertEquals(23, last.currentIndex);

        SetAsRingToneActivity first = open(0, false);
        first.findViewById(R.id.priviousbutton).performClick();
        assertEquals("This is the first tune", ShadowToast.getTextOfLatestToast());
        assertEquals("Alo Alo", title(first));
    }

    @Test
    public void savedFilePlaysAndIsSetFromItsOwnBytes() throws Exception {
        // Puts adam.mp3 and an empty temp.wav in the public created-names folder; with savedFile
        // true only adam is played, so temp.wav is left out and Next has no other file to go to.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES),
                "My Name Ringtones/Created Names");
        folder.mkdirs();
        byte[] bytes = {1, 2, 3, 4, 5, 6, 7};
        try (FileOutputStream out = new FileOutputStream(new File(folder, "adam.mp3"))) {
            out.write(bytes);
        }
        new File(folder, "temp.wav").createNewFile();

        SetAsRingToneActivity activity = open(0, true);
        assertEquals("adam", title(activity));
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.findViewById(R.id.nextbutton).performClick();
        assertEquals("No more audio files", ShadowToast.getTextOfLatestToast());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        setAsRingtone(activity, out);
        ContentValues row = inserts().get(inserts().size() - 1).getContentValues();
        // For a saved file the display name starts with the base name and an underscore, and the
        // row receives the file's own seven bytes.
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("adam_"));
        assertArrayEquals(bytes, out.toByteArray());
        assertEquals(rowUri().toString(), Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
    }

    @Test
    public void withoutWriteSettingsBothSettingsActionsOpenTheWriteSettingsScreen() {
        SetAsRingToneActivity activity = open(1, false);
        SeekBar brightness = activity.findViewById(R.id.brightnessseekbar);
        // While write access is allowed, a user brightness change to 200 is stored in
        // SCREEN_BRIGHTNESS.
        shadowOf(brightness).getOnSeekBarChangeListener().onProgressChanged(brightness, 200, true);
        assertEquals(200, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));

        // With the app-op errored, the next brightness change opens ACTION_MANAGE_WRITE_SETTINGS
        // instead, and the stored 200 stays.
        denyWriteSettings();
        shadowOf(brightness).getOnSeekBarChangeListener().onProgressChanged(brightness, 50, true);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, opened.getAction());
        assertEquals(200, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));

        // Setting a ringtone without write access opens the same screen for this package, inserts
        // no row and leaves RINGTONE unset.
        int insertsBefore = inserts().size();
        setAsRingtone(activity, new ByteArrayOutputStream());
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, opened.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), opened.getData());
        assertEquals(insertsBefore, inserts().size());
        assertNull(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
    }

    @Test
    public void muteToggleSilencesAndRestoresThePlayer() {
        SetAsRingToneActivity activity = open(2, false);
        ImageView mute = activity.findViewById(R.id.forwardbutton);
        // The first tap sets the left volume to 0 and shows ic_volume_off; the second restores 1
        // and ic_volume_up.
        mute.performClick();
        assertEquals(0f, shadowOf(activity.mediaPlayer).getLeftVolume(), 0f);
        assertEquals(R.drawable.ic_volume_off, shadowOf(mute.getDrawable()).getCreatedFromResId());
        mute.performClick();
        assertEquals(1f, shadowOf(activity.mediaPlayer).getLeftVolume(), 0f);
        assertEquals(R.drawable.ic_volume_up, shadowOf(mute.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyFourthOpeningPlaysOnlyAfterTheInterstitial() {
        // A served interstitial and clickCount 3 make this the fourth opening, so the ad shows and
        // no player exists yet; closing the ad and idling the looper starts playback.
        TestAds.reset();
        TestAds.serve(app.getString(R.string.admob_interstitial_ad_unit_id), new InterstitialAd());
        RingtoneBaseActivity.clickCount = 3;
        SetAsRingToneActivity activity = open(3, false);
        assertNull(activity.mediaPlayer);
        TestAds.closeShownAd();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void grantedAlarmAndNotificationPermissionsSetThoseTones() {
        SetAsRingToneActivity activity = open(3, false);
        // The result is delivered directly; a granted alarm request stores the current tune's
        // android.resource raw URI as ALARM_ALERT and toasts its title.
        activity.onRequestPermissionsResult(activity.requestCodeAlarm, new String[] {"x"},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("android.resource://" + app.getPackageName() + "/raw/obi_lele",
                Settings.System.getString(app.getContentResolver(), Settings.System.ALARM_ALERT));
        assertEquals("Obi Lele is set as your default Alarm Tone", ShadowToast.getTextOfLatestToast());

        // The notification request code does the same for NOTIFICATION_SOUND with its own toast.
        activity.onRequestPermissionsResult(activity.requestCodeNotification, new String[] {"x"},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("android.resource://" + app.getPackageName() + "/raw/obi_lele",
                Settings.System.getString(app.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
        assertEquals("Obi Lele is set as your default SMS/Notification Tone", ShadowToast.getTextOfLatestToast());
    }

    /** Before Android 10 a saved file is copied beside the others; one gone since is not set. */
    @Test
    public void beforeAndroid10ASavedFileIsSetOnlyWhileItCanBeRead() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES),
                "My Name Ringtones/Created Names");
        folder.mkdirs();
        File adam = new File(folder, "adam.mp3");
        try (FileOutputStream out = new FileOutputStream(adam)) {
            out.write(new byte[] {1, 2, 3});
        }
        SetAsRingToneActivity activity = open(0, true);
        // Storage permissions are granted and SDK_INT is forced to P so the activity takes its
        // pre-Android-10 path.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            setAsRingtone(activity, new ByteArrayOutputStream());
            ContentValues row = inserts().get(inserts().size() - 1).getContentValues();
            // On that path the row carries the file's absolute path in DATA and its 3-byte length
            // in SIZE.
            assertEquals(adam.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
            // The copy is made; the host's media store (Android 15's) then refuses a row with DATA.
            assertEquals(3L, (long) row.getAsLong(MediaStore.MediaColumns.SIZE));

            // With the file deleted, a second attempt inserts nothing, leaves RINGTONE unset and
            // shows a toast starting with "Error: ".
            int insertsBefore = inserts().size();
            adam.delete();
            setAsRingtone(activity, new ByteArrayOutputStream());
            assertEquals(insertsBefore, inserts().size());
            assertNull(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
            // The My Name Ringtones2 folder still holds only the single copy from the first
            // attempt.
            assertEquals(1, new File(Environment.getExternalStorageDirectory(), "My Name Ringtones2").list().length);
        } finally {
            // SDK_INT is a static field shared by every later test, so its real value is put back
            // even when an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
