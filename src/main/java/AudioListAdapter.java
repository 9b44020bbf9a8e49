import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mynameringtonemaker.R;

import java.util.List;

import model.AudioFile;
import model.ItemClickListener;

import r0.G_2;
import r0.e0_2;

/**
 * One MediaPlayer is shared by all rows. playingPosition is null before the first play and -1
 * after completion.
 */
public final class AudioListAdapter extends G_2 {
    public final boolean showIndicator;
    public final Context context;
    public final List<AudioFile> audioFiles;
    public final ItemClickListener itemClickListener;
    public MediaPlayer mediaPlayer;
    public Integer playingPosition;
    public boolean isPlaying;
    public AudioViewHolder playingHolder;
    public RecyclerView recyclerView;

    public AudioListAdapter(boolean showIndicator, Context context, List<AudioFile> audioFiles, ItemClickListener itemClickListener) {
        this.showIndicator = showIndicator;
        this.context = context;
        this.audioFiles = audioFiles;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int a() {
        return this.audioFiles.size();
    }

    @Override
    public final void d(RecyclerView recyclerView) {
        // Held only while attached, and used to find the holder for the playing position.
        this.recyclerView = recyclerView;
    }

    @Override
    public final e0_2 f(RecyclerView parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.list_row_audio, parent, false);
        return new AudioViewHolder(this, inflate);
    }

    @Override
    public final void g(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public final void e(e0_2 viewHolder, int position) {
        AudioViewHolder holder = (AudioViewHolder) viewHolder;
        AudioFile audioFile = this.audioFiles.get(position);
        holder.titleView.setText(audioFile.title);
        AudioListAdapter holderAdapter = holder.adapter;
        holderAdapter.updatePlayIcon(false);
        if (holderAdapter.showIndicator) {
            int adapterPosition = holder.d();
            ImageView indicatorView = holder.indicatorView;
            // Hidden (INVISIBLE, which keeps its space) for position 0 only.
            if (adapterPosition == 0) {
                indicatorView.setVisibility(4);
            } else {
                indicatorView.setVisibility(0);
            }
        }
        Integer num = this.playingPosition;
        // Rebinding the playing position reattaches playingHolder, so icon updates reach the
        // visible row.
        if (num != null && position == num.intValue()) {
            this.playingHolder = holder;
        }
    }

    @Override
    public final void h(e0_2 viewHolder) {
        int adapterPosition = ((AudioViewHolder) viewHolder).d();
        Integer num = this.playingPosition;
        if (num != null && adapterPosition == num.intValue()) {
            // A recycled holder is dropped so icon updates don't reach a view reused for another
            // row.
            this.playingHolder = null;
        }
    }

    /**
     * Does nothing when playingHolder is null; in that case reset does not clear isPlaying either.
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
