// Stand-in for WorkManager internal Logger (TaskRunnable case 9)
package workbase;

public class WorkLogger {
    public static WorkLogger get() {
        return null;
    }

    /**
     * The body is empty, so nothing is logged, unlike WorkManager's Logger, whose debug logs when
     * its level allows.
     */
    public void debug(String tag, String message) {
    }
}
