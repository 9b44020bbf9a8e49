// Stand-in for a library internal font-loaded callback (p_2 case 2)
package fonts;

import android.graphics.Typeface;

public interface TypefaceReceiver {
    void onTypefaceReady(Typeface typeface);
}
