// Stand-in for Play services internal GoogleApiManager connection tracker (TaskRunnable cases 26, 27)
package billing;

import connection.ConnectionOutcome;

public class ServiceConnectionTracker {
    public Object manager;
    public Object apiKey;
    public Object client;
    public Object accountAccessor;
    public Object scopes;
    public boolean connected;

    public void onFailure(ConnectionOutcome outcome) {
    }
}
