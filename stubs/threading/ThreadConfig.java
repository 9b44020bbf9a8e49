// Stand-in for a library internal thread settings holder (p_2 case 13)
package threading;

import android.os.StrictMode;

public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
