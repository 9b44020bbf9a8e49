package app.ringtone.ui;

import listeners.LikeCallback;

/**
 * Like callback for one row; holds that row's adapter and holder.
 */
public final class LikeListener implements LikeCallback {
    public final RingtoneAdapter adapter;
    public final RingtoneViewHolder holder;

    public LikeListener(RingtoneAdapter adapter, RingtoneViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
