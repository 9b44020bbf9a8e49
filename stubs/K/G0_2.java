// Stand-in for androidx.core internal window-insets controller (BottomSheetInsetsCallback)
package K;

import android.view.View;
import android.view.Window;

public class G0_2 {
    public Impl a;

    /**
     * The window and view are ignored and a stays null in this stub, unlike androidx, whose
     * constructor builds its implementation.
     */
    public G0_2(Window window, View view) {
    }

    public static class Impl {
        public boolean k() {
            return false;
        }

        public void n(boolean light) {
        }
    }
}
