/*
 * One click listener whose mode chooses an action on SetAsRingToneActivity: 0 goes back, 1 toggles
 * mute, 2 opens the set-as popup menu, 3 calls handleActionClick, 4 moves to the next tune, and
 * any other value moves to the previous tune. It reads and writes the activity's fields directly
 * (isReady, mediaPlayer, forwardButton, startPosition, currentIndex), so those fields must stay
 * visible to this package. The two navigation modes keep startPosition inside the list bounds,
 * reload the tune, and then copy the position into currentIndex.
 */
package ads;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.example.mynameringtonemaker.SetAsRingToneActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final SetAsRingToneActivity activity;
    public final int mode;

    public MenuClickListener(SetAsRingToneActivity ringToneActivity, int mode) {
        this.mode = mode;
        this.activity = ringToneActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                SetAsRingToneActivity activity = this.activity;
                int i = SetAsRingToneActivity.DEFAULT_INDEX;
                // Routes through the dispatcher so any registered back callbacks get the event
                // before the default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // toggle mute
                SetAsRingToneActivity activity2 = this.activity;
                int i2 = SetAsRingToneActivity.DEFAULT_INDEX;
                // isReady acts as the muted flag here: when it is true, volume is restored to full
                // on both channels and the icon is swapped back; when it is false, both channels
                // go to 0. The null checks let a tap still flip the flag before the player or
                // button exists.
                if (activity2.isReady) {
                    MediaPlayer mediaPlayer = activity2.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                    ImageView imageView = activity2.forwardButton;
                    if (imageView != null) {
                        imageView.setImageResource(2131231025);
                    }
                } else {
                    MediaPlayer mediaPlayer2 = activity2.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.setVolume(0.0f, 0.0f);
                    }
                    ImageView imageView2 = activity2.forwardButton;
                    if (imageView2 != null) {
                        imageView2.setImageResource(2131230984);
                    }
                }
                // Flipped after the branch, so the branch sees the old state; for example, isReady
                // false sets the volume to 0 and then becomes true.
                activity2.isReady = !activity2.isReady;
                return;
            case 2:
                SetAsRingToneActivity activity3 = this.activity;
                int i3 = SetAsRingToneActivity.DEFAULT_INDEX;
                // Anchored on setAsButton; item choices go to a RingtoneMenuListener for the same
                // activity.
                PopupMenu popupMenu = new PopupMenu(activity3, activity3.setAsButton);
                popupMenu.getMenuInflater().inflate(2131623937, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new RingtoneMenuListener(activity3));
                popupMenu.show();
                return;
            case 3:
                SetAsRingToneActivity activity4 = this.activity;
                int i4 = SetAsRingToneActivity.DEFAULT_INDEX;
                activity4.handleActionClick();
                return;
            case 4:
                // next tune
                SetAsRingToneActivity activity5 = this.activity;
                int i5 = SetAsRingToneActivity.DEFAULT_INDEX;
                // savedFile selects audioFiles as the list that bounds startPosition; otherwise
                // tuneList is used. With 5 entries the last index is 4, so a tap at 4 shows the
                // toast and stays put. With an empty list, size minus 1 is -1, so the toast always
                // shows.
                if (activity5.savedFile) {
                    if (activity5.startPosition >= activity5.audioFiles.size() - 1) {
                        Toast.makeText(activity5, "No more audio files", 0).show();
                    } else {
                        activity5.startPosition++;
                        activity5.loadCurrentTune();
                    }
                } else if (activity5.startPosition >= activity5.tuneList.size() - 1) {
                    Toast.makeText(activity5, "No more tunes", 0).show();
                } else {
                    activity5.startPosition++;
                    activity5.loadCurrentTune();
                }
                // Runs even when the end was reached, so currentIndex and the tune info are
                // refreshed without moving.
                activity5.currentIndex = activity5.startPosition;
                activity5.updateTuneInfo();
                return;
            default:
                // previous tune
                SetAsRingToneActivity activity6 = this.activity;
                int i6 = SetAsRingToneActivity.DEFAULT_INDEX;
                // Stops at 0. Unlike the next-tune mode, updateTuneInfo runs only when the
                // position actually moved.
                if (activity6.startPosition > 0) {
                    activity6.startPosition--;
                    activity6.loadCurrentTune();
                    activity6.updateTuneInfo();
                } else {
                    Toast.makeText(activity6, "This is the first tune", 0).show();
                }
                activity6.currentIndex = activity6.startPosition;
                return;
        }
    }
}
