// Stand-in for WorkManager internal ConstraintTrackingWorker (TaskRunnable case 12)
package androidx.work.impl.workers;

import futures.PendingResult;
import workbase.RetryResult;

public class ConstraintTrackingWorker {
    public final Object D = new Object();
    public boolean E;
    public Future F;

    public static class Future {
        public void k(RetryResult result) {
        }

        public void m(PendingResult result) {
        }
    }
}
