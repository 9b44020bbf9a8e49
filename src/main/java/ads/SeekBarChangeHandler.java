/*
 * Serves two seek bars on the set-as-ringtone screen. Kind 0 treats progress as screen brightness:
 * with write-settings permission it stores the value in system settings and applies it to this
 * window, and without it it opens the system write-settings screen once per drag. Any other kind
 * moves the activity's media player to the dragged position. onStartTrackingTouch resets the
 * once-per-drag guard, so each new drag may ask again.
 */
package ads;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.example.mynameringtonemaker.SetAsRingToneActivity;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final SetAsRingToneActivity activity;
    public final int kind;
    // Set when a drag has asked for the write-settings screen, so its later steps do not ask again.
    public boolean settingsRequested;

    public SeekBarChangeHandler(SetAsRingToneActivity setAsRingToneActivity, int i) {
        this.kind = i;
        this.activity = setAsRingToneActivity;
    }

    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        SetAsRingToneActivity this$0;
        switch (this.kind) {
            case 0:
                this$0 = this.activity;
                int i2 = SetAsRingToneActivity.DEFAULT_INDEX;
                this$0.getClass();
                if (Settings.System.canWrite(this$0)) {
                    RingtoneBaseActivity.ringtoneChangePending = false;
                    // Progress is written unchanged to screen_brightness, so the bar's range has
                    // to follow the 0 to 255 system scale that the division below also assumes.
                    Settings.System.putInt(this$0.getContentResolver(), "screen_brightness", i);
                    WindowManager.LayoutParams attributes = this$0.getWindow().getAttributes();
                    // Window brightness runs from 0.0 to 1.0, so progress 128 becomes about 0.50
                    // and 255 becomes 1.0.
                    attributes.screenBrightness = ((float) i) / 255.0f;
                    this$0.getWindow().setAttributes(attributes);
                    return;
                } else if (!Settings.System.canWrite(this$0) && !settingsRequested) {
                    settingsRequested = true;
                    RingtoneBaseActivity.ringtoneChangePending = false;
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + this$0.getPackageName()));
                    // The result comes back to the activity under request code 123.
                    this$0.startActivityForResult(intent, 123);
                    return;
                } else {
                    return;
                }
            default:
                // Only user drags seek, so progress set from code during playback does not push
                // the player back. Progress is passed to seekTo as milliseconds.
                if (z) {
                    this$0 = this.activity;
                    MediaPlayer mediaPlayer = this$0.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(i);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                settingsRequested = false;
                return;
            default:
                return;
        }
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            default:
                return;
        }
    }
}
