/*
 * Binds ringtone items to rows showing a title and a play/pause icon, and tracks which row is
 * playing. mediaPlayer, playingPosition and isPlaying are shared with PlaybackCompletionListener,
 * and the adapter is handed to each row's click listeners. onBindViewHolder and onViewRecycled
 * keep playingHolder pointing at the view that currently shows the playing row. updatePlayIcon
 * redraws only that holder.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mynameringtonemaker.R;

import java.util.List;

import audio.AudioClickListener;

import models.RingtoneItem;

public final class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean showIndicator;
    public final Context context;
    public final List<RingtoneItem> audioFiles;
    public final AudioClickListener itemClickListener;
    public MediaPlayer mediaPlayer;
    /**
     * Null or -1 means nothing is playing; -1 never matches a bound position, since positions
     * start at 0.
     */
    public Integer playingPosition;
    public boolean isPlaying;
    /**
     * The holder currently showing the playing row, or null once that row's view is recycled.
     */
    public AudioViewHolder playingHolder;
    public RecyclerView recyclerView;

    public AudioListAdapter(boolean showIndicator, Context context, List<RingtoneItem> audioFiles, AudioClickListener itemClickListener) {
        this.showIndicator = showIndicator;
        this.context = context;
        this.audioFiles = audioFiles;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.audioFiles.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.list_row_audio, parent, false);
        return new AudioViewHolder(this, inflate);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AudioViewHolder holder = (AudioViewHolder) viewHolder;
        RingtoneItem audioFile = this.audioFiles.get(position);
        holder.titleView.setText(audioFile.name);
        AudioListAdapter holderAdapter = holder.adapter;
        // A reused view starts from play; the playing row is set to pause below.
        holder.indicatorView.setImageResource(R.drawable.ic_player_play);
        // Row 0 keeps its space but hides the icon (INVISIBLE, 4); every other row shows it
        // (VISIBLE, 0).
        if (holderAdapter.showIndicator) {
            int adapterPosition = holder.getBindingAdapterPosition();
            ImageView indicatorView = holder.indicatorView;
            if (adapterPosition == 0) {
                indicatorView.setVisibility(4);
            } else {
                indicatorView.setVisibility(0);
            }
        }
        Integer num = this.playingPosition;
        // Rebinding the playing row captures its new holder and redraws pause or play from
        // isPlaying.
        if (num != null && position == num.intValue()) {
            this.playingHolder = holder;
            updatePlayIcon(false);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Drops playingHolder when the recycled holder was bound at the playing position, so
        // updatePlayIcon does not draw on a view that will be bound to another item.
        int adapterPosition = ((AudioViewHolder) viewHolder).getBindingAdapterPosition();
        Integer num = this.playingPosition;
        if (num != null && adapterPosition == num.intValue()) {
            this.playingHolder = null;
        }
    }

    /**
     * reset=true forces the play icon and clears isPlaying; reset=false shows pause while playing,
     * else play. With no holder nothing happens, not even the isPlaying reset.
     */
    public final void updatePlayIcon(boolean reset) {
        AudioViewHolder audioViewHolder = this.playingHolder;
        if (audioViewHolder != null) {
            int identifier = this.isPlaying ? R.drawable.ic_player_pause : R.drawable.ic_player_play;
            if (reset) {
                this.isPlaying = false;
                identifier = R.drawable.ic_player_play;
            }
            audioViewHolder.indicatorView.setImageResource(identifier);
        }
    }
}
