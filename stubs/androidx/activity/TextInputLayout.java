// Stand-in for material internal TextInputLayout member k_2 case 16 reads
package androidx.activity;

import android.view.View;

public class TextInputLayout {
    public View A;
}
