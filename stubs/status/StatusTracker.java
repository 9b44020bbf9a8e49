// Stand-in for a library internal status tracker (k_2 default case)
package status;

public class StatusTracker {
    public static Object SENTINEL;

    public void update(boolean value) {
    }
}
