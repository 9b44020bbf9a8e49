// Stand-in for Play services internal connection listener (TaskRunnable case 28)
package apimanager;

public class ConnectionListener {
}
