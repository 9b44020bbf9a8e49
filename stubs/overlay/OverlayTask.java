// Stand-in for Google Mobile Ads SDK internal overlay task (TaskRunnable case 20)
package overlay;

public class OverlayTask {
    public Object owner;
}
