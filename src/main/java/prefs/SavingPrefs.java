/*
 * Wraps the MyNameRingtonePrefs file, opened in private mode (0). Each method rebinds context and
 * preferences from its argument, so the helper reads and writes the file of the context last
 * given.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences helper. Callers bind context, preferences and editor to the screen
 * they run in before reading or writing, as the methods here do.
 */
public final class SavingPrefs {
    public Context context;
    public SharedPreferences preferences;
    /**
     * Set by saveAdsState for its write.
     */
    public SharedPreferences.Editor editor;
    public final String prefsName = "MyNameRingtonePrefs";
    public final int prefsMode = 0;

    /** Number of splash launches stored so far; 0 on a fresh install. */
    public final int getLaunchCount(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(this.prefsName, this.prefsMode);
        // Returns 0 when the key is absent, for example on a fresh install.
        return this.preferences.getInt("ratingDialogFirstTimeCounter", 0);
    }

    /** Stores whether the remove-ads purchase is active; commit writes before returning. */
    public final void saveAdsState(Context context, boolean adsRemoved) {
        this.context = context;
        this.preferences = context.getSharedPreferences(this.prefsName, this.prefsMode);
        this.editor = this.preferences.edit();
        this.editor.putBoolean("adsRemoved", adsRemoved);
        // Returns only after the value is on disk, so a read right after it sees the new value.
        this.editor.commit();
    }
}
