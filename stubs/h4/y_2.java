// Stand-in for material internal window helper (BottomSheetDialog)
package h4;

import android.view.Window;

public class y_2 {
    public static void j(Window window, boolean fitsSystemWindows) {
    }
}
