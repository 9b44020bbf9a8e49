/*
 * Looks up a row's title, icon and card views once and wires two click listeners, one on the card
 * and one on the icon, each given this holder and the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.mynameringtonemaker.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView indicatorView;
    public final CardView cardView;
    public final AudioListAdapter adapter;

    public AudioViewHolder(AudioListAdapter audioListAdapter, View itemView) {
        super(itemView);
        this.adapter = audioListAdapter;
        // Each cast throws ClassCastException if the layout's id refers to a different view type.
        View findViewById = itemView.findViewById(R.id.txt_music_title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.img_music_icon);
        this.indicatorView = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.linear_music_title);
        this.cardView = (CardView) findViewById3;
        // The card and the icon get separate listener instances, built through two different
        // constructors.
        this.cardView.setOnClickListener(new RowClickListener(this, 0, audioListAdapter));
        this.indicatorView.setOnClickListener(new RowClickListener(audioListAdapter, this));
    }
}
