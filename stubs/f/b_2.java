// Stand-in for appcompat internal click-listener lambda (BottomSheetDialog)
package f;

import android.view.View;

public class b_2 implements View.OnClickListener {
    public b_2(int kind, Object target) {
    }

    @Override
    public void onClick(View view) {
    }
}
