// Stand-in for Play services internal client connection (TaskRunnable case 26)
package apimanager;

import connection.ConnectionOutcome;

public class ClientConnection {
    public void onConnectionFailed(ConnectionOutcome outcome, Exception error) {
    }
}
