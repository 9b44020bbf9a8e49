// Stand-in for androidx.core internal ActivityRecreator lifecycle callbacks (k_2 case 3)
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Ignores its activity; every callback is empty, whereas androidx's version tracks that activity.
 */
public class RecreationWatcher implements Application.ActivityLifecycleCallbacks {
    public RecreationWatcher(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
