// Stand-in for Play services internal GoogleApiManager (TaskRunnable case 26)
package apimanager;

import java.util.Map;

public class ApiManager {
    public Map clients;
}
