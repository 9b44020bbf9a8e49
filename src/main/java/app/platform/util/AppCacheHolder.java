/*
 * Lazily creates one AppCache shared across the process, guarded by a lock on the singleton, so
 * every getCache caller gets the same instance.
 */
package app.platform.util;

import android.content.Context;

import cache.AppCache;

public final class AppCacheHolder {
    public static final AppCacheHolder INSTANCE = new AppCacheHolder();

    public AppCache cache = null;

    public AppCacheHolder() {

    }

    public static AppCache getCache(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.cache == null) {
                // The application context is preferred so the cache does not hold on to a
                // short-lived context; the passed context is used only when it is null.
                Context app = context.getApplicationContext();
                if (app == null) {
                    app = context;
                }
                INSTANCE.cache = new AppCache(app, 2);
            }
            return INSTANCE.cache;
        }
    }
}
