// Stand-in for material internal bottom-sheet callback base (BottomSheetInsetsCallback)
package app.ui.sheet;

import android.view.View;

public abstract class c_2 {
    public abstract void a(View bottomSheet);

    public abstract void b(View bottomSheet);

    public abstract void c(View bottomSheet, int newState);
}
