/*
 * MediaPlayer calls this when the preview player has finished preparing. It starts the stored
 * player and switches the button to the pause icon, so the next tap pauses playback.
 */
package ads;

import android.media.MediaPlayer;

import com.example.mynameringtonemaker.NameRingtoneActivity;
import com.example.mynameringtonemaker.R;

/**
 * Starts the name maker's preview once it is prepared and shows the pause icon.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;
    public final NameRingtoneActivity activity;

    public PlayerPreparedListener(MediaPlayer player, NameRingtoneActivity activity) {
        this.player = player;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.player.start();
        this.activity.getPlayButton().setImageDrawable(this.activity.getDrawable(R.drawable.ic_name_pause));
    }
}
