/*
 * Reacts to a row's like button by updating that row's tune and the controller-wide favourites
 * array, then redraws the row. liked and unLiked both go through updateFavorite. That method reads
 * the holder's current adapter position, so the holder must still be bound when the toggle fires.
 */
package app.ringtone.ui;

import com.example.mynameringtonemaker.AdsPlugin.AppASController;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;
import java.util.Arrays;

import model.RingtoneItem;

public final class LikeListener implements OnLikeListener {
    public final RingtoneAdapter adapter;
    public final RingtoneViewHolder holder;

    public LikeListener(RingtoneAdapter adapter, RingtoneViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void liked(LikeButton likeButton) {
        updateFavorite(true);
    }

    @Override
    public final void unLiked(LikeButton likeButton) {
        updateFavorite(false);
    }

    /**
     * Marks the row's tune and adds or removes its raw entry name in the shared favourites, which
     * both lists read on resume.
     */
    public final void updateFavorite(boolean favorite) {
        int position = holder.getAdapterPosition();
        RingtoneItem item = (RingtoneItem) adapter.items.get(position);
        item.liked = favorite;
        item.favorite = favorite;
        String entryName = adapter.context.getResources().getResourceEntryName(item.resId);
        // The array is copied into an ArrayList because a list from Arrays.asList is fixed-size
        // and cannot remove or add.
        ArrayList<String> favorites = new ArrayList<>(Arrays.asList(AppASController.favoritesArray));
        // Removing first keeps a name from appearing twice when an already-liked tune is liked
        // again; on unlike, only this removal applies.
        favorites.remove(entryName);
        if (favorite) {
            favorites.add(entryName);
        }
        AppASController.favoritesArray = favorites.toArray(new String[0]);
        // Both statics are replaced rather than edited in place, so other readers see either the
        // old array or the new one.
        AppASController.favoritesChanged = true;
        adapter.notifyItemChanged(position);
    }
}
