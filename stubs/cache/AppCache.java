// Stand-in for Play services internal package-manager wrapper (AppCacheHolder, ConnectionTracker)
package cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppCache {
    public AppCache(Context context, int kind) {
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return null;
    }
}
