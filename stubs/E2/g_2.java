// Stand-in for material internal back-handling helper (BottomSheetDialog)
package E2;

import android.view.View;

public class g_2 {
    public d_2 a;
    public Object b;
    public View c;

    public g_2(Object behavior, View view) {
    }
}
