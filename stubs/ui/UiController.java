// Stand-in for a library internal UI controller (TaskRunnable case 1)
package ui;

public class UiController {
    public Delegate delegate;

    public static class Delegate {
        public void refresh() {
        }
    }
}
