// Stand-in for Play services internal app set ID store (TaskRunnable default case)
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    public Context context;

    public static SharedPreferences preferences(Context context) {
        return null;
    }

    public static void touchLastUsedTime(Context context) throws AppSetIdException {
    }
}
