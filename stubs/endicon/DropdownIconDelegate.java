// Stand-in for material internal dropdown end-icon delegate (k_2 case 15)
package endicon;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public void updateIcon(boolean popupShowing) {
    }
}
