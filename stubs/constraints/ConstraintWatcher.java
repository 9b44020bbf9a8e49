// Stand-in for WorkManager internal constraint controller (TaskRunnable case 10)
package constraints;

public class ConstraintWatcher {
    public Object currentValue;
    public Object callback;

    public void notifyCallback(Object callback, Object value) {
    }
}
