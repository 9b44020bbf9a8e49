// Stand-in for material internal back-callback delegate (BottomSheetDialog)
package E2;

import android.view.View;

public class d_2 {
    public void b(Object callback, View view, boolean priority) {
    }

    public void c(View view) {
    }
}
