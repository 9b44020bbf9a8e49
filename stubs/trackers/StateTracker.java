// Stand-in for WorkManager internal ConstraintTracker (TaskRunnable case 10)
package trackers;

public class StateTracker {
    public Object currentState;
}
