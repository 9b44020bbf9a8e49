/*
 * Turns clicks in an audio list into one of three actions chosen by a type code fixed at
 * construction: passing the row's item to the adapter's listener, toggling playback through the
 * adapter's shared MediaPlayer, or handing the click to another listener. The adapter and holder
 * arrive as untyped target and extra and are cast in onClick, so each type needs matching objects.
 * Playback toggling reads and writes the adapter's mediaPlayer, isPlaying, playingPosition and
 * playingHolder, then relies on updatePlayIcon to draw play or pause on the tracked row.
 */
package unnamed;

import M2.l_2;
import M2.o_2;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import models.RingtoneItem;

/**
 * Type 0 handles a row click and type 1 toggles indicator playback. Any other type delegates to
 * target and then calls bottomBar.a(1).
 */
public final class RowClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; target and extra are only cast there, so a type paired with the
     * wrong objects fails with ClassCastException at click time.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    /**
     * Shorthand for type 1.
     */
    public RowClickListener(AudioListAdapter target, AudioViewHolder extra) {
        this.type = 1;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The order is extra, type, target; AudioViewHolder passes (holder, 0, adapter) for the row
     * click.
     */
    public RowClickListener(Object extra, int type, Object target) {
        this.type = type;
        this.extra = extra;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                RecyclerView.ViewHolder audioViewHolder = (AudioViewHolder) extra;
                AudioListAdapter audioListAdapter = (AudioListAdapter) target;
                int adapterPosition = audioViewHolder.getBindingAdapterPosition();
                // -1 means the holder is no longer bound to a position, so the click is ignored.
                if (adapterPosition != -1) {
                    RingtoneItem audioFile = audioListAdapter.audioFiles.get(adapterPosition);
                    // The position is read at click time rather than stored, so it stays correct
                    // after items move.
                    audioListAdapter.itemClickListener.onAudioClick(audioFile, adapterPosition);
                }
                return;
            }
            case 1: {
                AudioListAdapter audioListAdapter = (AudioListAdapter) target;
                AudioViewHolder audioViewHolder = (AudioViewHolder) extra;
                // Example: with row 1 playing, a click on row 3 takes the else branch below and
                // row 3 then shows pause; a second click on row 3 takes the pause branch.
                if (audioListAdapter.showIndicator) {
                    int adapterPosition = audioViewHolder.getBindingAdapterPosition();
                    if (adapterPosition != -1) {
                        RingtoneItem audioFile = audioListAdapter.audioFiles.get(adapterPosition);
                        Integer num;
                        // Clicking the row that is playing only pauses; the player is kept.
                        if (audioListAdapter.isPlaying && (num = audioListAdapter.playingPosition) != null && adapterPosition == num.intValue()) {
                            MediaPlayer current = audioListAdapter.mediaPlayer;
                            if (current != null) {
                                current.pause();
                            }
                            audioListAdapter.isPlaying = false;
                            // isPlaying is now false, so this puts the play icon on the paused
                            // row.
                            audioListAdapter.updatePlayIcon(false);
                        } else {
                            // Any current player is released before a file starts afresh.
                            MediaPlayer current = audioListAdapter.mediaPlayer;
                            if (current != null) {
                                current.release();
                            }
                            // Clearing isPlaying before updatePlayIcon sets the previously playing
                            // row back to play while playingHolder still points at it.
                            audioListAdapter.mediaPlayer = null;
                            audioListAdapter.isPlaying = false;
                            audioListAdapter.updatePlayIcon(false);
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(audioFile.path);
                                // prepare() blocks and may throw IOException. Adapter state is
                                // updated only after start succeeds.
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                                audioListAdapter.mediaPlayer = mediaPlayer;
                                audioListAdapter.isPlaying = true;
                                audioListAdapter.playingPosition = adapterPosition;
                                RecyclerView recyclerView = audioListAdapter.recyclerView;
                                RecyclerView.ViewHolder holderAtPosition;
                                if (recyclerView != null) {
                                    // Returns null when that position has no laid-out holder.
                                    holderAtPosition = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
                                } else {
                                    holderAtPosition = null;
                                }
                                // Null when the row is not laid out; binding that position later
                                // sets playingHolder.
                                audioListAdapter.playingHolder = holderAtPosition instanceof AudioViewHolder ? (AudioViewHolder) holderAtPosition : null;
                                MediaPlayer started = audioListAdapter.mediaPlayer;
                                if (started != null) {
                                    // The listener is added only after start succeeds; on
                                    // completion it releases this player and resets the adapter's
                                    // playback state.
                                    started.setOnCompletionListener(new PlaybackCompletionListener(0, audioListAdapter));
                                }
                            } catch (IOException iOException) {
                                iOException.printStackTrace();
                                // The adapter fields were already cleared above, so after a
                                // failure no player is kept and isPlaying stays false.
                                mediaPlayer.release();
                                // 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(audioListAdapter.context, "Please Select Background Music", 0).show();
                            }
                        }
                        // Refreshes the icon after either branch.
                        audioListAdapter.updatePlayIcon(false);
                    }
                } else {
                    // Without the indicator feature, an indicator click acts as a row click.
                    audioViewHolder.cardView.callOnClick();
                }
                return;
            }
            default: {
                // The target listener runs first with the same view, and bottomBar.a(1) is called
                // only after it returns.
                l_2 bottomBar = (o_2) extra;
                View.OnClickListener onClickListener = (View.OnClickListener) target;
                onClickListener.onClick(view);
                bottomBar.a(1);
                return;
            }
        }
    }
}
