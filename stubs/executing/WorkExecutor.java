// Stand-in for a library internal work executor (k_2 case 9)
package executing;

public class WorkExecutor {
    public void submit(Runnable task) {
    }
}
