// Stand-in for Play services internal ApiKey (TaskRunnable case 26)
package apimanager;

public class ApiKey {
}
