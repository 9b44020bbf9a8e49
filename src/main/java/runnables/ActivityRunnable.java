/*
 * Runs one piece of screen work chosen by the integer kind, casting target to the type that kind
 * needs. Only kind 15 does anything: it calls updateProgress on a SetAsRingToneActivity. Every
 * other kind returns at once.
 */
package runnables;

import com.example.mynameringtonemaker.SetAsRingToneActivity;

/**
 * Runnable posted by an activity; kind picks the work. 15 is the player's seek-bar tick.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15: {
                // The cast throws ClassCastException if a kind-15 runnable was built with a target
                // of another type.
                SetAsRingToneActivity activity = (SetAsRingToneActivity) target;
                // updateProgress queues the next tick while the player is playing.
                activity.updateProgress();
                return;
            }
            default:
                return;
        }
    }
}
