/*
 * Abstract BroadcastReceiver base with a shared static SparseArray and a static int starting at 1.
 */
package e0;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class a_2 extends BroadcastReceiver {
    public static final SparseArray x = new SparseArray<>();
    public static int y = 1;
}
