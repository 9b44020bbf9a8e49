// Stand-in for material internal BottomSheetBehavior members the bottom-sheet island reads
package app.ui.sheet;

import android.view.View;

import java.util.ArrayList;

import K2.g_2;

public class BottomSheetBehavior {
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    public g_2 F;
    public ArrayList t0;
    public int i0;

    public static BottomSheetBehavior A(View view) {
        return null;
    }

    public void F(boolean hideable) {
    }

    public void H(int state) {
    }
}
