/*
 * Resumes the name maker's paused preview after an interstitial ends. Whether the ad is dismissed
 * or fails to show, the preview is left playing.
 */
package ads;

import android.media.MediaPlayer;

import com.example.mynameringtonemaker.NameRingtoneActivity;
import com.example.mynameringtonemaker.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The end of the interstitial shown on a second resume of the name maker's preview: whether the
 * ad closes or cannot show, the preview resumes.
 */
public final class PlayerAction extends FullScreenContentCallback {
    public final MediaPlayer player;
    public final NameRingtoneActivity activity;

    public PlayerAction(MediaPlayer player, NameRingtoneActivity activity) {
        this.player = player;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        resume();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        resume();
    }

    /**
     * Restarts the player given at construction, not whatever the activity holds now. It then
     * shows the pause icon, so the next tap pauses.
     */
    public final void resume() {
        this.player.start();
        this.activity.getPlayButton().setImageDrawable(this.activity.getDrawable(R.drawable.ic_name_pause));
    }
}
