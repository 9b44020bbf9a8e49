// Stand-in for material internal shape drawable (BottomSheetInsetsCallback reads its fill colour)
package K2;

import android.content.res.ColorStateList;

public class g_2 {
    public State x;

    public static class State {
        public ColorStateList c;
    }
}
