// Stand-in for a library internal serial task queue (p_2 case 1)
package executors;

public class SerialTaskQueue {
    public void scheduleNext() {
    }
}
