/*
 * Holds one ringtone row's title, star icon and like button, and turns a click on the row or icon
 * into opening SetAsRingToneActivity for that row. onClick assumes the adapter's listener is a
 * RingToneListActivity. It stores the clicked tune as that activity's currentTune and passes the
 * position as an extra. Like toggles go to a LikeListener created for this holder.
 */
package app.ringtone.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mynameringtonemaker.R;
import com.example.mynameringtonemaker.RingToneListActivity;
import com.example.mynameringtonemaker.SetAsRingToneActivity;
import com.like.LikeButton;

import kotlin.jvm.internal.Intrinsics;
import model.RingtoneItem;
import androidx.recyclerview.widget.RecyclerView;

public final class RingtoneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final RingtoneAdapter adapter;
    public final TextView title;
    public final ImageView icon;
    public final LikeButton likeButton;

    public RingtoneViewHolder(RingtoneAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        View titleView = itemView.findViewById(R.id.titleTextview);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;

        View iconView = itemView.findViewById(R.id.iconImageview);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        this.icon = (ImageView) iconView;

        View likeBtn = itemView.findViewById(R.id.like_button);
        Intrinsics.checkNotNullExpressionValue(likeBtn, "findViewById(...)");
        this.likeButton = (LikeButton) likeBtn;

        // A separate listener per holder lets each toggle read this holder's position at the
        // moment it fires.
        likeButton.setOnLikeListener(new LikeListener(adapter, this));
        itemView.setOnClickListener(this);
        icon.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RingtoneAdapterListener host = adapter.listener;
        // With no listener set, clicks do nothing.
        if (host != null) {
            int position = getAdapterPosition();
            RingToneListActivity activity = (RingToneListActivity)host;
            RingtoneAdapter mAdapter = activity.adapter;
            // Throws if the activity's adapter field was never set, rather than reading from null.
            if (mAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // The item comes from the activity's adapter, not this holder's, so both must hold the
            // same list for the position to point at the clicked row.
            activity.currentTune = (RingtoneItem) mAdapter.items.get(position);
            Intent intent;
            if (view.getId() == R.id.iconImageview) {
                intent = new Intent(activity, SetAsRingToneActivity.class);
            } else {
                intent = new Intent(activity, SetAsRingToneActivity.class);
            }
            // Extras carry the row index and a false savedFile flag for the opened activity.
            intent.putExtra("position", position);
            intent.putExtra("savedFile", false);
            activity.startActivity(intent);
        }
    }
}
