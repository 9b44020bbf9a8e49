// Stand-in for appcompat internal AppCompatSpinner (ViewDelegate)
package app.tasks;

import android.content.Context;
import android.view.View;

public class PopupSpinner extends View {
    public Popup popup;

    public PopupSpinner(Context context) {
        super(context);
    }

    public Popup getInternalPopup() {
        return popup;
    }

    public static class Popup {
        /**
         * Always false here and show does nothing, unlike appcompat's spinner popup.
         */
        public boolean isShowing() {
            return false;
        }

        public void show(int textDirection, int textAlignment) {
        }
    }
}
