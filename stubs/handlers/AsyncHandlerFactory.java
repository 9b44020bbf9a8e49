// Stand-in for androidx.core internal async Handler factory (p_2 case 5)
package handlers;

import android.os.Handler;
import android.os.Looper;

public class AsyncHandlerFactory {
    public static Handler createAsync(Looper looper) {
        return null;
    }
}
