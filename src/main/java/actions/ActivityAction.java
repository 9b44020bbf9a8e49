/*
 * Runs screen work chosen by kind. Kind 3 puts the play icon back on the name maker's play button,
 * and any other kind does nothing.
 */
package actions;

import com.example.mynameringtonemaker.NameRingtoneActivity;
import com.example.mynameringtonemaker.R;

/**
 * Runnable handed to a screen's helpers; kind picks the work: 3 shows the name maker's play icon.
 */
public final class ActivityAction implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                // For kind 3 the target must be a NameRingtoneActivity. The icon change touches a
                // view, so this runnable has to run on the UI thread.
                NameRingtoneActivity activity = (NameRingtoneActivity) target;
                activity.getPlayButton().setImageDrawable(activity.getDrawable(R.drawable.ic_name_play));
                return;
            }
            default:
                return;
        }
    }
}
