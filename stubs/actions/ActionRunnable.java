// Stand-in for a library internal runnable lambda (k_2 case 9)
package actions;

public class ActionRunnable implements Runnable {
    public ActionRunnable(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
