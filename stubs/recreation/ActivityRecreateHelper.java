// Stand-in for androidx.core internal ActivityRecreator statics (k_2 case 3)
package recreation;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityRecreateHelper {
    public static Class<?> baseClass;
    public static Method relaunchMethod;
    public static Object primaryHook;
    public static Object fallbackHook;
    public static Field argumentField;
    public static Field receiverField;
    public static Handler mainHandler;
}
