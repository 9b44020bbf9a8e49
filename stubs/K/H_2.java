// Stand-in for androidx.core internal view-compat helpers (bottom-sheet island)
package K;

import android.content.res.ColorStateList;
import android.view.View;

public class H_2 {
    public static ColorStateList g(View view) {
        return null;
    }

    public static void u(View view, Object listener) {
    }
}
