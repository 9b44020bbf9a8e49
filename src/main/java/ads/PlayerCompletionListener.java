/*
 * MediaPlayer calls this when the preview reaches its end. It frees the player, clears the
 * activity's reference and tap count, and runs the button reset on the UI thread.
 */
package ads;

import android.media.MediaPlayer;

import com.example.mynameringtonemaker.NameRingtoneActivity;

/**
 * Ends the name maker's preview: the player is released and dropped, so the next play builds a
 * new one for the file then written, and the action resets the play button.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final NameRingtoneActivity activity;
    public final Runnable action;
    public final String outputPath;

    public PlayerCompletionListener(NameRingtoneActivity activity, Runnable action, String outputPath) {
        this.activity = activity;
        this.action = action;
        this.outputPath = outputPath;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
        // The reference is cleared only if it still points to this player, so a newer player built
        // in the meantime is kept.
        if (this.activity.mediaPlayer == mediaPlayer) {
            this.activity.mediaPlayer = null;
        }
        // Resets the tap count together with the player, the same way generateRingtone does when
        // it drops a player.
        this.activity.playClickCount = 0;
        // runOnUiThread runs the action on the UI thread, where the button's view may be changed.
        this.activity.runOnUiThread(this.action);
    }
}
