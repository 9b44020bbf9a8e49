// Stand-in for appcompat internal dialog fragment base (BottomSheetDialogFragment)
package f;

import android.app.Dialog;
import android.content.Context;

public class M_2 {
    public int v0;

    public Context l() {
        return null;
    }

    public Dialog P() {
        return null;
    }
}
