// Stand-in for material internal SideSheetBehavior members k_2 case 13 reads
package androidx.activity;

import dragging.DragHelper;

public class SideSheetBehavior {
    public DragHelper F;
    public int E;

    public void w(int state) {
    }
}
