/*
 * Drives NameRingtoneActivity under Robolectric through saving, previewing, building SSML,
 * rejecting an empty name, failing on unreadable music and choosing a voice. setUp fakes a
 * one-second duration for every media source and registers two US voices. It then builds the
 * activity through its full lifecycle, fires the TTS init listener with SUCCESS and makes file
 * synthesis report SUCCESS, so every test starts with a ready engine. Tests fill the form through
 * enter and store a background track through chooseMusic before clicking buttons. Work that
 * finishes later on the main looper is awaited with waitFor, and tearDown clears the static voice
 * and shadow TTS state between tests.
 */
package com.example.mynameringtonemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.widget.Spinner;

import com.example.mynameringtonemaker.Activities.SavedAudioFilesActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import models.RingtoneItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NameRingtoneActivityTest {
    private ActivityController<NameRingtoneActivity> controller;
    private NameRingtoneActivity activity;
    private ShadowTextToSpeech tts;

    @Before
    public void setUp() {
        // Host part: every file plays for a second, the TTS engine is up and finishes synthesis.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The voices are registered before the activity is built;
        // genderChoiceIsStoredAndPicksTheVoice expects exactly these two names to be picked for
        // female and male.
        ShadowTextToSpeech.addVoice(new Voice("en-us-x-a#female_1-local", Locale.US, 400, 200, false, null));
        ShadowTextToSpeech.addVoice(new Voice("en-us-x-b#male_1-local", Locale.US, 400, 200, false, null));
        controller = Robolectric.buildActivity(NameRingtoneActivity.class).setup();
        activity = controller.get();
        tts = shadowOf(activity.textToSpeech);
        // The init listener is fired by hand with SUCCESS so the activity treats the engine as
        // ready before any test clicks.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Every later synthesizeToFile reports SUCCESS unless a test overrides it, as
        // ssmlRepeatsThePhraseForEachRepeatMode does with ERROR.
        tts.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
    }

    @After
    public void tearDown() {
        // Voices added through addVoice are static, so without this reset each test would add the
        // same two again on top of the last test's.
        ShadowTextToSpeech.reset();
    }

    /**
     * Checks the condition every 10 ms for up to 5 s and fails with "timed out" after that; each
     * round sleeps to let background work progress, then idles the main looper so posted callbacks
     * and toasts run.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Gives the resource id the play button's current drawable was created from, which is how
     * tests tell the play and pause icons apart.
     */
    private int icon() {
        return shadowOf(activity.getPlayButton().getDrawable()).getCreatedFromResId();
    }

    /**
     * Sets the name text and the repeat spinner position, then idles the looper so the spinner's
     * selection callback has run before a button is clicked.
     */
    private void enter(String name, int repeatPosition) {
        activity.getNameInput().setText(name);
        ((Spinner) activity.findViewById(R.id.spinner_repeat)).setSelection(repeatPosition);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Path of a named track in the hidden asset data folder of the app's external ringtones
     * directory; saveWritesSpeechAndMusicJoinedAndOpensSavedList reads its bytes, so the file must
     * already exist by then.
     */
    private File music(String name) {
        return new File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_RINGTONES),
                "My Name Ringtones/.Asset Data/" + name + ".wav");
    }

    /**
     * Stores the track path under BG_AUDIO in the activity's own preferences file; commit writes
     * synchronously, so the next click sees it.
     */
    private void chooseMusic(String path) {
        activity.getSharedPreferences(activity.getSharedPrefManager().prefsName, 0).edit().putString("BG_AUDIO", path).commit();
    }

    @Test
    public void saveWritesSpeechAndMusicJoinedAndOpensSavedList() throws Exception {
        File track = music("Soft Tone");
        chooseMusic(track.getAbsolutePath());
        enter("Adam", 1);

        activity.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "File Saved Successfully".equals(ShadowToast.getTextOfLatestToast()));

        File folder = activity.getCreatedNamesFolder();
        // The saved file must be the speech bytes of temp.wav followed directly by the music
        // bytes, a plain concatenation with nothing between.
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        expected.write(Files.readAllBytes(new File(folder, "temp.wav").toPath()));
        expected.write(Files.readAllBytes(track.toPath()));
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(new File(folder, "Adam.wav").toPath()));

        // No ad is served: the interstitial chain ends and the saved list opens.
        waitFor(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SavedAudioFilesActivity.class.getName(), next.getComponent().getClassName());
        // The folder holds temp.wav and Adam.wav, yet only Adam is listed, so temp.wav is kept out
        // of the list.
        List<RingtoneItem> listed = activity.listCreatedRingtones(activity);
        assertEquals(1, listed.size());
        assertEquals("Adam", listed.get(0).name);
    }

    @Test
    public void playWritesUnlistedPreviewPlaysItAndSecondTapPauses() throws Exception {
        enter("Adam", 0);
        activity.getPlayButton().performClick();
        waitFor(() -> activity.mediaPlayer != null && activity.mediaPlayer.isPlaying() && icon() == R.drawable.ic_name_pause);
        // The preview is written as mynameringtone.wav in the created-names folder, but
        // listCreatedRingtones returns nothing, so that name is also kept out of the list.
        assertTrue(new File(activity.getCreatedNamesFolder(), "mynameringtone.wav").isFile());
        assertTrue(activity.listCreatedRingtones(activity).isEmpty());

        // The second tap on the same button pauses the player and puts the play icon back.
        activity.getPlayButton().performClick();
        waitFor(() -> !activity.mediaPlayer.isPlaying() && icon() == R.drawable.ic_name_play);
    }

    @Test
    public void ssmlRepeatsThePhraseForEachRepeatMode() {
        // Synthesis now reports ERROR, so the clicks below only exercise the SSML text handed to
        // the engine.
        tts.simulateSynthesizeToFileResult(TextToSpeech.ERROR);
        // Repeat position n gives n+1 copies of the name, each after a 2 s break, closed by a 3 s
        // break; position 2 says Adam three times.
        String[] expected = {
                "<speak version='1.0'><break time='2s'/>Adam<break time='3s'/></speak>",
                "<speak version='1.0'><break time='2s'/>Adam<break time='2s'/>Adam<break time='3s'/></speak>",
                "<speak version='1.0'><break time='2s'/>Adam<break time='2s'/>Adam<break time='2s'/>Adam<break time='3s'/></speak>"};
        for (int mode = 0; mode < 3; mode++) {
            enter("Adam", mode);
            activity.findViewById(R.id.btn_save).performClick();
            assertEquals(expected[mode], activity.ssml);
            // The same string is kept in activity.ssml and passed to synthesizeToFile.
            assertEquals(expected[mode], tts.getLastSynthesizeToFileText());
        }
    }

    @Test
    public void emptyNameShowsErrorAndWritesNothing() {
        // An empty name stops the save before synthesis: the error is set on the input, no
        // synthesizeToFile call is recorded and the created-names folder is never made.
        enter("", 0);
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("Please Write your name", String.valueOf(activity.getNameInput().getError()));
        assertNull(tts.getLastSynthesizeToFile());
        assertFalse(activity.getCreatedNamesFolder().exists());
    }

    @Test
    public void unreadableMusicFailsTheJoin() throws Exception {
        // The path names a file in the cache dir that is never created, so joining it with the
        // speech fails, the error toast shows and no Adam.wav is left.
        chooseMusic(new File(activity.getCacheDir(), "gone.wav").getAbsolutePath());
        enter("Adam", 0);
        activity.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "Error is Saving File".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(activity.getCreatedNamesFolder(), "Adam.wav").exists());
    }

    @Test
    public void genderChoiceIsStoredAndPicksTheVoice() {
        // A radio click stores the gender under "gender" in MyPreferences and switches the engine
        // to the matching registered voice at once.
        activity.findViewById(R.id.radio_male).performClick();
        assertEquals("Male", activity.getSharedPreferences("MyPreferences", 0).getString("gender", null));
        assertEquals("en-us-x-b#male_1-local", tts.getCurrentVoice().getName());
        activity.findViewById(R.id.radio_female).performClick();
        assertEquals("en-us-x-a#female_1-local", tts.getCurrentVoice().getName());
    }
}
