// Stand-in for material internal touch-listener lambda (BottomSheetDialog)
package app.tasks;

import android.view.MotionEvent;
import android.view.View;

public class H0_2 implements View.OnTouchListener {
    public H0_2(int kind, Object target) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
