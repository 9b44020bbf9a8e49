// Stand-in for Play services internal ConnectionResult (TaskRunnable cases 26, 27)
package connection;

public class ConnectionOutcome {
    public int code;

    public ConnectionOutcome(int code) {
    }
}
