// Stand-in for appcompat internal menu popup helper (ViewDelegate, TaskRunnable case 0)
package menu;

import android.view.View;

public class MenuPopup {
    public View anchorView;

    public boolean isShowing() {
        return false;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
    }

    public ShowableMenu getPopup() {
        return null;
    }
}
