// Stand-in for Google Mobile Ads SDK internal base ad view (TaskRunnable case 25)
package adview;

import android.content.Context;

public class AdViewBase {
    public Loader adLoader;

    public Context getContext() {
        return null;
    }

    public static class Loader {
        public void load(Object request) {
        }
    }
}
