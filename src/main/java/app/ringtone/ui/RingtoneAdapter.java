/*
 * Binds a list of RingtoneItem rows into the row_ringtone_list layout, showing the title, like
 * state and a filled or empty star, and runs an entrance animation on every bind. The animation
 * resource is fixed in the constructor from the controller's style, so later style changes do not
 * reach an existing adapter. Each created holder wires its like and click handlers back to this
 * adapter, and listener receives the row clicks.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.ImageView;

import com.example.mynameringtonemaker.AdsPlugin.AppASController;
import com.example.mynameringtonemaker.R;

import kotlin.jvm.internal.Intrinsics;
import model.RingtoneItem;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class RingtoneAdapter extends RecyclerView.Adapter {
    public final android.content.Context context;
    public final java.util.List items;
    public final android.view.LayoutInflater inflater;
    public final int animationRes;
    public RingtoneAdapterListener listener;

    public RingtoneAdapter(android.content.Context context, java.util.ArrayList items) {
        super();
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.items = items;
        android.view.LayoutInflater from = android.view.LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
        // Row animation follows the controller's animation setting
        int i = AppASController.animationStyle;
        // Style 0 maps to anim_item, 1 to anim_item2, 2 to anim_item_1_1 and 3 to anim_item_1; any
        // other value, such as 7, falls back to anim_item.
        int animItem;
        if (i == 0) {
            animItem = R.anim.anim_item;
        } else if (i == 1) {
            animItem = R.anim.anim_item2;
        } else if (i == 2) {
            animItem = R.anim.anim_item_1_1;
        } else if (i != 3) {
            animItem = R.anim.anim_item;
        } else {
            animItem = R.anim.anim_item_1;
        }
        this.animationRes = animItem;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        RingtoneViewHolder viewHolder = (RingtoneViewHolder) holder;
        RingtoneItem item = (RingtoneItem) items.get(position);
        viewHolder.title.setText(item.name);
        // liked drives the button and favorite drives the star; LikeListener sets both to the same
        // value.
        viewHolder.likeButton.setLiked(item.liked);
        ImageView icon = viewHolder.icon;
        android.content.Context ctx = context;
        if (item.favorite) {
            icon.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_star_ringtone_filled));
        } else {
            icon.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_star_ringtone));
        }
        // A new Animation is loaded on each bind, so a recycled row restarts the effect instead of
        // sharing one running instance.
        android.view.animation.Animation anim = android.view.animation.AnimationUtils.loadAnimation(ctx, animationRes);
        Intrinsics.checkNotNullExpressionValue(anim, "loadAnimation(...)");
        viewHolder.itemView.startAnimation(anim);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = inflater.inflate(R.layout.row_ringtone_list, parent, false);
        Intrinsics.checkNotNull(view);
        return new RingtoneViewHolder(this, view);
    }
}
