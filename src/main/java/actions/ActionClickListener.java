/*
 * Runs a click by kind and casts target to the screen that kind expects. A listener built with
 * kind 1 must be given a RingToneListActivity, or the click throws ClassCastException.
 */
package actions;

import android.view.View;

import com.example.mynameringtonemaker.RingToneListActivity;

/**
 * One click listener for several screens; kind picks the action: 1 closes the ringtone list.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. With any kind other than 1, a click does nothing.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // The back arrow of the ringtone list simply closes the screen.
                RingToneListActivity activity = (RingToneListActivity) target;
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
