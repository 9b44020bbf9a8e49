/*
 * Collects the name, prefix, suffix, repeat mode, language, gender and background music, then
 * builds the ringtone in two asynchronous steps. onCreate wires the views, copies the bundled
 * music when needed and starts the speech engine, and onInit then sets the voice. generateRingtone
 * hands the work to SynthesisListener, which starts the join once the speech is written.
 * mediaPlayer, playerSource and playClickCount are shared with the player listeners, and onDestroy
 * releases both the player and the engine.
 */
package com.example.mynameringtonemaker;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.k_2;

import java.io.File;
import java.util.Locale;
import java.util.Set;

import ads.ConcatCallbackData;
import ads.GenderCheckListener;
import ads.NameRingtoneClickHandler;
import ads.RingtoneBaseActivity;
import ads.SynthesisListener;
import prefs.SavingPrefs;

/**
 * The name ringtone maker. TextToSpeech speaks the phrase (prefix, name, suffix, repeated) into
 * temp.wav, and FFmpegKit joins it with the background music into the output file: the name's
 * file on save, the "mynameringtone" preview on play. TaskRunnable case 18 takes over from there.
 */
public final class NameRingtoneActivity extends RingtoneBaseActivity implements TextToSpeech.OnInitListener, AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {
    public static final int CLASS_INIT = 0;
    public static final int SAVE_LOOP_REQ_CODE = 0;
    public static final int companionValue = 0;
    /** Assets folder of the background music, copied to "My Name Ringtones/.Asset Data". */
    public static final String MUSIC_ASSETS = "bg_music";

    /**
     * The preview player. generateRingtone, PlayerCompletionListener and onDestroy release it and
     * set it to null, so null means the next play must build a new one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Play taps on the current player. It is reset to 0 whenever that player is dropped.
     */
    public int playClickCount;
    public Toast toast;
    /**
     * The repeat choice, stored as the selected item's text.
     */
    public String repeatMode = "Once";
    /**
     * The prefix carries its trailing space and the suffix its leading space, so both join the
     * name directly. Both are empty for the None item.
     */
    public String prefix = "";
    public String suffix = "";
    public String phrase = "";
    /**
     * generateRingtone speaks this text exactly as it stands and includes it in playerSource.
     */
    public String ssml = "";
    /**
     * Compared with "Male"; any other value picks the female voice.
     */
    public String gender = "Female";
    /**
     * A language tag, replaced from maker_language_tags when the language spinner changes.
     */
    public String language = "en-US";
    public ScrollView mainscrollview;
    public TextToSpeech textToSpeech;
    /** What the current player was made from; a new phrase, voice or music gets a new player. */
    public String playerSource;
    private EditText nameInput;
    private ImageView playButton;
    /**
     * bindPreferences rebinds this helper to this screen before each use.
     */
    private final SavingPrefs sharedPrefManager = new SavingPrefs();

    public final EditText getNameInput() {
        return nameInput;
    }

    public final ImageView getPlayButton() {
        return playButton;
    }

    public final SavingPrefs getSharedPrefManager() {
        return sharedPrefManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_ringtone);
        mainscrollview = findViewById(R.id.main_scroll_view);
        nameInput = findViewById(R.id.edit_name);
        playButton = findViewById(R.id.btn_play);
        nameInput.setOnFocusChangeListener(this);
        // One handler class serves four buttons; the second argument picks each button's action.
        findViewById(R.id.btn_back).setOnClickListener(new NameRingtoneClickHandler(this, 0));
        findViewById(R.id.btn_music).setOnClickListener(new NameRingtoneClickHandler(this, 1));
        findViewById(R.id.btn_save).setOnClickListener(new NameRingtoneClickHandler(this, 2));
        playButton.setOnClickListener(new NameRingtoneClickHandler(this, 3));
        ((Spinner) findViewById(R.id.spinner_repeat)).setOnItemSelectedListener(this);
        ((Spinner) findViewById(R.id.spinner_language)).setOnItemSelectedListener(this);
        ((Spinner) findViewById(R.id.spinner_prefix)).setOnItemSelectedListener(this);
        ((Spinner) findViewById(R.id.spinner_suffix)).setOnItemSelectedListener(this);

        // "Female" is the default when no gender was saved, the same as the field's initial value.
        gender = getSharedPreferences("MyPreferences", 0).getString("gender", "Female");
        RadioGroup genderGroup = findViewById(R.id.radio_gender);
        // Any saved value other than "Male" checks the female button.
        genderGroup.check("Male".equals(gender) ? R.id.radio_male : R.id.radio_female);
        genderGroup.setOnCheckedChangeListener(new GenderCheckListener(this));

        // Runs before getMusicPath, so the copied files are in place when the music name is shown.
        copyBackgroundMusic();
        String musicName = new File(getMusicPath()).getName();
        // "Calm Piano.wav" is shown as "Calm Piano". A name whose only dot is its first character,
        // such as ".wav", is shown whole, because dot must be above 0.
        int dot = musicName.lastIndexOf('.');
        ((TextView) findViewById(R.id.txt_name)).setText(dot > 0 ? musicName.substring(0, dot) : musicName);

        // Engine setup is asynchronous, so the voice is set in onInit, not here.
        textToSpeech = new TextToSpeech(this, this);
        loadBannerAd(this);
    }

    /**
     * Copies the background music from the assets when their hash differs from the one stored at
     * the last copy, or the folder is gone.
     */
    public final void copyBackgroundMusic() {
        File assetData = new File(getExternalFilesDir(Environment.DIRECTORY_RINGTONES), "My Name Ringtones/.Asset Data");
        // Compared with ASSET_HASH, the hash stored at the last successful copy.
        String hash = RingtoneBaseActivity.Companion.hashAssetsFolder(this, MUSIC_ASSETS);
        SharedPreferences preferences = bindPreferences();
        if (!assetData.isDirectory() || !hash.equals(preferences.getString("ASSET_HASH", ""))) {
            // The hash is stored only after a successful copy, so a failed copy is tried again
            // next time.
            if (RingtoneBaseActivity.Companion.copyAssetsFolder(this, MUSIC_ASSETS, assetData)) {
                // commit writes synchronously, so the hash is on disk before onCreate continues.
                preferences.edit().putString("ASSET_HASH", hash).commit();
            }
        }
    }

    /** The chosen background music; "No Sound" until one is chosen. */
    public final String getMusicPath() {
        File noSound = new File(getExternalFilesDir(Environment.DIRECTORY_RINGTONES), "My Name Ringtones/.Asset Data/No Sound.wav");
        // BG_AUDIO is read from the helper's preferences file; the default applies only until a
        // choice is stored.
        return bindPreferences().getString("BG_AUDIO", noSound.getAbsolutePath());
    }

    /**
     * Points the shared SavingPrefs at this activity and its preferences file, then returns that
     * file. Calling it every time keeps the helper bound to this screen.
     */
    private SharedPreferences bindPreferences() {
        SavingPrefs prefs = getSharedPrefManager();
        prefs.context = this;
        prefs.preferences = getSharedPreferences(prefs.prefsName, prefs.prefsMode);
        return prefs.preferences;
    }

    /** The folder listCreatedRingtones reads. */
    public final File getCreatedNamesFolder() {
        File folder;
        // From Android 10 the public Ringtones folder is used; on older versions, the app's own
        // external files folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        } else {
            folder = getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
        }
        return new File(folder, "My Name Ringtones/Created Names");
    }

    @Override
    public final void onInit(int status) {
        // On any other status, no language or voice is set.
        if (status == TextToSpeech.SUCCESS) {
            applyGender(language, gender);
        }
    }

    /**
     * Sets the language and picks its first voice whose name marks the gender ("#male" or
     * "#female"); without such a voice the engine's default for the language stays.
     */
    public final void applyGender(String language, String gender) {
        Locale locale = Locale.forLanguageTag(language);
        textToSpeech.setLanguage(locale);
        Set<Voice> voices = textToSpeech.getVoices();
        // When the engine returns null, only the language is set.
        if (voices == null) {
            return;
        }
        // The leading # keeps "#male" from matching inside "#female", where the # comes before the
        // f.
        String marker = "Male".equals(gender) ? "#male" : "#female";
        for (Voice voice : voices) {
            // Both locale and marker must match. The first match in set iteration order wins, and
            // that order is not defined.
            if (voice.getLocale().equals(locale) && voice.getName().toLowerCase(Locale.ROOT).contains(marker)) {
                textToSpeech.setVoice(voice);
                return;
            }
        }
    }

    /**
     * Speaks ssml into temp.wav, then joins it with the background music: into the preview file
     * when play is true, into the name's file otherwise. The progress dialog shows while a save
     * runs.
     */
    public final void generateRingtone(boolean play) {
        File folder = getCreatedNamesFolder();
        // Makes sure the folder chain exists before the speech and the output are written into it.
        folder.mkdirs();
        File speechFile = new File(folder, "temp.wav");
        // A save uses the typed text as the file name, so "Anna" gives Anna.wav. The preview
        // always reuses mynameringtone.wav.
        String name = play ? "mynameringtone" : String.valueOf(getNameInput().getText());
        String outputPath = new File(folder, name + ".wav").getAbsolutePath();
        String musicPath = getMusicPath();

        // Joins every input that changes the sound. Switching only the gender, for example,
        // changes the key and forces a new player.
        String source = ssml + "\n" + language + "\n" + gender + "\n" + musicPath;
        // A player built from different input is released so the preview matches the new settings.
        // With the same input, the player is kept.
        if (mediaPlayer != null && !source.equals(playerSource)) {
            mediaPlayer.release();
            mediaPlayer = null;
            playClickCount = 0;
        }
        playerSource = source;

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Creating your ringtone...");
        progressDialog.setCancelable(false);
        // A preview runs without the dialog, but the dialog is still created so the completion
        // handling receives one either way.
        if (!play) {
            progressDialog.show();
        }
        // -y overwrites an existing output. concat with n=2, v=0, a=1 plays the speech and then
        // the music as one audio stream, in input order. The quotes keep paths with spaces, such
        // as "My Name Ringtones", intact.
        String command = "-y -i \"" + speechFile.getAbsolutePath() + "\" -i \"" + musicPath
                + "\" -filter_complex \"[0:a][1:a]concat=n=2:v=0:a=1[out]\" -map \"[out]\" \"" + outputPath + "\"";
        ConcatCallbackData callbackData = new ConcatCallbackData(play, this, outputPath, progressDialog, this);
        // The listener is replaced on every call, so an utterance that finishes runs the command
        // of the latest request.
        textToSpeech.setOnUtteranceProgressListener(new SynthesisListener(command, callbackData));
        // Synthesis is asynchronous; this call returns at once, and SynthesisListener continues
        // the work.
        textToSpeech.synthesizeToFile(ssml, new Bundle(), speechFile, "name_ringtone");
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // All four spinners share this listener and are told apart by view id.
        String item = String.valueOf(parent.getItemAtPosition(position));
        int spinnerId = parent.getId();
        if (spinnerId == R.id.spinner_repeat) {
            repeatMode = item;
        } else if (spinnerId == R.id.spinner_language) {
            // The array position must line up with the spinner's entries. The tag is stored, not
            // the label.
            language = getResources().getStringArray(R.array.maker_language_tags)[position];
            // Reapplies the current gender so the new language gets a matching voice.
            applyGender(language, gender);
        } else if (spinnerId == R.id.spinner_prefix) {
            // Item 0 is "None".
            prefix = position == 0 ? "" : item + " ";
        } else if (spinnerId == R.id.spinner_suffix) {
            // An item X becomes " X" as a suffix, just as it becomes "X " as a prefix, so name
            // plus both has single spaces.
            suffix = position == 0 ? "" : " " + item;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    /** With the keyboard up, the buttons below the name field are scrolled into view. */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Posting to the scroll view's queue runs the scroll after the current event has
            // finished.
            mainscrollview.post(new k_2(7, this));
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // shutdown frees the engine, which cannot be used afterwards.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
