// Stand-in for androidx.core internal view-compat statics (bottom-sheet island)
package K;

import android.view.View;

import java.util.WeakHashMap;

public class T_2 {
    public static WeakHashMap a;

    public static void m(View view, Object delegate) {
    }
}
