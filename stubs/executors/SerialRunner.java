// Stand-in for a library internal serial executor (TaskRunnable case 11)
package executors;

public class SerialRunner {
    public void scheduleNext() {
    }
}
