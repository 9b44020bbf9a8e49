// Stand-in for appcompat internal dialog base (BottomSheetDialog)
package f;

import android.app.Dialog;
import android.content.Context;

public class L_2 extends Dialog {
    public L_2(Context context, int theme) {
        super(context, theme);
    }

    public Delegate e() {
        return null;
    }

    public static class Delegate {
        public void f(int feature) {
        }
    }
}
