// Stand-in for WorkManager internal DelayedWorkTracker (TaskRunnable case 9)
package scheduling;

import workmodel.WorkItem;

public class DelayedScheduler {
    public static String TAG;

    public Scheduler scheduler;

    public static class Scheduler {
        public void schedule(WorkItem... items) {
        }
    }
}
