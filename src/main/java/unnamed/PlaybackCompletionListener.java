/*
 * Serves two targets through one completion listener, chosen by type. 0 resets an
 * AudioListAdapter's playback state and icon. Any other value resets a SetAsRingToneActivity's
 * play button and stops its seek bar updates.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.example.mynameringtonemaker.SetAsRingToneActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    public final Object target;

    public PlaybackCompletionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // target must be of the type that type selects, or the cast throws ClassCastException.
        switch (type) {
            case 0: {
                AudioListAdapter adapter = (AudioListAdapter) target;
                // The player is released and its reference nulled so it is not reused.
                // playingPosition -1 matches no row, and updatePlayIcon(true) puts the play icon
                // on the last playing holder.
                MediaPlayer player = adapter.mediaPlayer;
                if (player != null) {
                    player.release();
                }
                adapter.mediaPlayer = null;
                adapter.isPlaying = false;
                adapter.playingPosition = -1;
                adapter.updatePlayIcon(true);
                return;
            }
            default: {
                SetAsRingToneActivity activity = (SetAsRingToneActivity) target;
                ImageView playPauseButton = activity.playPauseButton;
                if (playPauseButton != null) {
                    playPauseButton.setImageResource(2131231005);
                }
                activity.isPlaying = false;
                // Removes the pending seek bar runnable so no further updates are scheduled after
                // playback ends.
                activity.handler.removeCallbacks(activity.updateSeekBarRunnable);
                return;
            }
        }
    }
}
