// Stand-in for androidx.core internal ActivityRecreator reflected methods (TaskRunnable case 4)
package compat;

import java.lang.reflect.Method;

public class ActivityRecreation {
    public static Method stopWithReasonMethod;
    public static Method stopMethod;
}
